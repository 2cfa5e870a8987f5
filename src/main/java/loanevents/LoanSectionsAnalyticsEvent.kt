package loanevents

/** An analytics event of the loan sections screen; [kind] tells which (0: the sections started loading). */
data class LoanSectionsAnalyticsEvent(val kind: Int)
