package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** An order (a request about a loan) listed in the loan details body. */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderItem
