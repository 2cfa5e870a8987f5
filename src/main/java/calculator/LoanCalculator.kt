package calculator

/** Calculates a loan's payments for the loan screens; held by their dependencies. */
interface LoanCalculator
