package viewmodel

import ru.melrano.mobile.core.models.data.base.money.Currency

/** What the planned schedule screen asks of its view model. */
sealed class ScheduleCommands {
    /** Loads the planned payments of the loan [loanId], whose sums are in [currency]. */
    data class Load(val currency: Currency, val loanId: String) : ScheduleCommands()
}
