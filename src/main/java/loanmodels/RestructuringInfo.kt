package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The restructuring of the loan, as the loan details body gives it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class RestructuringInfo
