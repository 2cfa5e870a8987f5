package navigation

/** Opens the loan screens of the loan restructuring feature. */
interface LoanNavigator
