package calendarlisteners

import android.view.View
import android.os.Bundle
import firstindex.FirstIndexInitializer
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment.StatementsMonthPickerBottomSheetFragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment.StatementsPeriodSelectionFragment
import secondindex.SelectedSecondIndexInitializer
import secondlist.SecondItemsInitializer
import java.util.Calendar

/**
 * The calendar's month title: opens the month picker over the period calendar ([fragment]), with
 * the calendar's years to choose from and the month it opened at selected; the picked month comes
 * back to the calendar's result listener.
 */
class ChooseMonthListener(private val fragment: StatementsPeriodSelectionFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        (fragment.lastEnableDate ?: fragment.firstEnableDate)?.let { calendar.time = it }
        val years = ArrayList(StatementsPeriodSelectionFragment.yearRange.toList())
        val picker = StatementsMonthPickerBottomSheetFragment()
        picker.arguments = Bundle().apply {
            putIntegerArrayList(SecondItemsInitializer.ARG_YEARS, years)
            putInt(SelectedSecondIndexInitializer.ARG_YEAR_POSITION, years.indexOf(calendar.get(Calendar.YEAR)).coerceAtLeast(0))
            putInt(FirstIndexInitializer.ARG_MONTH, calendar.get(Calendar.MONTH))
        }
        picker.show(fragment.childFragmentManager, StatementsMonthPickerBottomSheetFragment::class.java.name)
    }
}
