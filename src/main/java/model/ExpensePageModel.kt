package model

/** The model of the self-employed statistics' expenses page, which the screen state carries on success. */
class ExpensePageModel
