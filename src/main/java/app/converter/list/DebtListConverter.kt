package app.converter.list

import app.loans.overdue.OverdueDebtListResponseBody

/** Turns the overdue debt list response's body into what the list screen shows. */
abstract class DebtListConverter {
    internal abstract fun convert(body: OverdueDebtListResponseBody): Any
}
