package periodresult

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment.StatementsPeriodSelectionFragment
import java.util.Calendar
import java.util.TimeZone

/**
 * The month picked in the statements' month picker: the period calendar ([fragment]) turns to the
 * first day of that month.
 */
class StatementsResultListener(private val fragment: StatementsPeriodSelectionFragment, private val kind: Int) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        calendar.clear()
        calendar.set(result.getInt(RESULT_YEAR), result.getInt(RESULT_MONTH), 1)
        fragment.calendarView.initCalendar(calendar.timeInMillis, timeZone)
    }

    companion object {
        const val RESULT_YEAR = "STATEMENTS_MONTH_PICKER_RESULT_YEAR"
        const val RESULT_MONTH = "STATEMENTS_MONTH_PICKER_RESULT_MONTH"
    }
}
