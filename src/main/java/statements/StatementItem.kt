package statements

/** Stand-in for a Prime subscription statement, of a feature the first commit doesn't hold. */
class StatementItem(val title: String)
