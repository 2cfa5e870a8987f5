package YF2

/** The filter of a loan's operations list; held by app.domain.screens.OperationsFilterHolder. */
class OperationsFilter
