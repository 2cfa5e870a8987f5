package dependencies

/** The loan feature's outside dependencies as its inner API hands them out. */
interface LoanDependencies
