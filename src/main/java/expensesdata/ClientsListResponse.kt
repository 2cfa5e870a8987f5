package expensesdata

/** The expenses screen's navigator, as the expenses component hands it out (the screen keeps it only). */
interface ClientsListResponse
