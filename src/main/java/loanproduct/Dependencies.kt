package loanproduct

/** What the loan feature takes from the rest of the app, as its API hands it out. */
interface Dependencies
