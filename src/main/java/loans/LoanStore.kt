package loans

/** The loans' shared store that the loans' common API hands out. */
interface LoanStore
