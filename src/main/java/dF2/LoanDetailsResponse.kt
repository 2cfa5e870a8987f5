package dF2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The body of the loan service's answer to a loan details request. Unknown keys are ignored. */
@JsonIgnoreProperties(ignoreUnknown = true)
class LoanDetailsResponse
