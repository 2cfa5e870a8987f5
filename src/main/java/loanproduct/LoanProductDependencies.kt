package loanproduct

/** The loan product feature's dependencies, as the point of sale's component is handed them. */
interface LoanProductDependencies
