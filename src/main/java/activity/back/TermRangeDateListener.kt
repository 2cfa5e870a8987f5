/*
 * Turns a date picked in the filters screen's term dialog into a term. It clamps the term to the
 * view model's allowed range and applies it to both the term range model and its text field.
 */
package activity.back

import android.app.DatePickerDialog
import android.widget.DatePicker
import datetime.CalendarUtils
import java.util.Calendar
import java.util.GregorianCalendar
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

internal class TermRangeDateListener(
    private val activity: SafeBoxFiltersActivity
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // DatePicker months are zero-based like GregorianCalendar's, so they pass through
        // unchanged.
        val date = GregorianCalendar(year, month, dayOfMonth).time
        with(activity) {
            val termRangeViewModel = this@with.viewModel.termRangeViewModel
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            // The term is the difference from the start date given by dateForTerm(0) to the picked
            // date. For example, with min 1 and max 365, a result of 400 becomes 365 and -3
            // becomes 1.
            val selectedDateTransfer = CalendarUtils.difference(
                termRangeViewModel.dateForTerm(0),
                calendar
            )
                .toInt()
                .coerceAtLeast(termRangeViewModel.minTerm)
                .coerceAtMost(termRangeViewModel.maxTerm)
            // The model and the text field both get the clamped value, so the field shows the term
            // actually applied.
            termRangeViewModel.applyTerm(selectedDateTransfer)
            termRangeViewModel.termField.update(selectedDateTransfer.toString())
        }
    }
}
