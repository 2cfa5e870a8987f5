/*
 * Checks a timestamp or a year against the bounds of the shared DateRange, reading the bounds on
 * every call so later changes apply.
 */
package app.coroutines2

import app.ui.format.setFromMillis
import c4.y5
import java.util.Calendar

class DateRangeValidator(private val dateRange: DateRange) : y5 {

    override fun a(time: Long): Boolean {
        val timeMillis = time
        // Both ends are inclusive, so while both bounds are zero only time 0 passes.
        return timeMillis in dateRange.startMillis..dateRange.endMillis
    }

    override fun b(year: Int): Boolean {
        val startCalendar = Calendar.getInstance().apply {
            setFromMillis(dateRange.startMillis)
        }
        val endCalendar = Calendar.getInstance().apply {
            setFromMillis(dateRange.endMillis)
        }
        // Only whole years are compared, so bounds in March 2020 and May 2022 accept any year from
        // 2020 to 2022.
        return year in startCalendar.get(Calendar.YEAR)..endCalendar.get(Calendar.YEAR)
    }
}
