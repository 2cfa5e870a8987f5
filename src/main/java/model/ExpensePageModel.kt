package model

/** The model of the self-employed statistics' expenses page: [message] is what its snackbar shows. */
class ExpensePageModel(val message: String)
