package app.converter.detail

import app.loans.overdue.OverdueDebtDetailResponseBody

/** Turns the overdue debt detail response's body into what the detail screen shows. */
abstract class DebtDetailConverter {
    internal abstract fun convert(body: OverdueDebtDetailResponseBody): Any
}
