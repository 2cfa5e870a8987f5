package app.loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The body of the loan service's answer to a loan's extra details request. Unknown keys are ignored. */
@JsonIgnoreProperties(ignoreUnknown = true)
class LoanExtraDetails
