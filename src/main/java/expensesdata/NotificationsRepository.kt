package expensesdata

/** The expenses screen's router, as the expenses component hands it out (the screen keeps it only). */
interface NotificationsRepository
