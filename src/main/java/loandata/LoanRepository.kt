package loandata

/** Where the loan screens read a client's loans; held by their dependencies. */
interface LoanRepository
