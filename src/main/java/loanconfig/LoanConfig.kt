package loanconfig

/** The loans' configuration that the loans' common API hands out. */
interface LoanConfig
