package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A screen that the loan details body lists for the loan. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ScreenItem
