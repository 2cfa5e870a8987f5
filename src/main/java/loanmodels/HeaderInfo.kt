package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The header of the loan details body, as the back end sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class HeaderInfo
