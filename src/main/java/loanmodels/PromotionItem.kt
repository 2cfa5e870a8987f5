package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A promotion offered in the loan details body. */
@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionItem
