package app.loan

/** The values a loan's back-end driven widgets refer to, by reference key. */
data class LoanReferences(val references: Map<String, Any?>?)
