package statementlist

/** Stand-in for the Prime subscription's statement list, of a feature the first commit doesn't hold. */
class StatementList(statements: List<Any?>) : List<Any?> by statements
