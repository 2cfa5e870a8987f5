package loanstate

/** Holds the state of the loan the restructuring feature works on. */
interface LoanStateProvider
