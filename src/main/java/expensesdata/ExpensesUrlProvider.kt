package expensesdata

/** The expenses feature's screen factory, as its component hands it out. */
interface ExpensesUrlProvider
