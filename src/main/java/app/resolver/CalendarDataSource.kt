/*
 * Loads the repository entry for today's date, formatted by formatServerDate from the clock at the
 * moment resolve is called.
 */
package app.resolver

import app.ui.format.DateFormatter
import repository.DateRepository
import java.util.Date

class CalendarDataSource(
    private val repository: DateRepository,
    private val calendarUtils: DateFormatter
) : Resolver {

    override suspend fun resolve(): Any? {
        val date = calendarUtils.formatServerDate(Date())

        return repository.load(date)
    }
}
