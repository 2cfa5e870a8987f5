package app.expenses.model

/** Which header style a section header takes: a full section header, a header text or a small one. */
enum class ExpenseKind { First, Second, Third }
