package expensesui

/** The expenses screen's view model factory, as the expenses component hands it out (the screen keeps it only). */
interface ExpensesViewModelFactory
