package range

import activity.back.TermRangeDateListener
import android.app.DatePickerDialog
import androidx.lifecycle.Observer
import app.date.picker.ChooseDateParams
import java.util.Calendar
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/**
 * Opens the date picker for a custom term ([kind] 3: on the safe box filters [target], whose
 * term range takes the picked date) between the params' first and last date, at the selected one.
 */
class RangeChangeHandler(private val kind: Int, private val target: Any, private val context: Any) :
    Observer<ChooseDateParams> {

    override fun onChanged(value: ChooseDateParams) {
        check(kind == 3) { "No range change of kind $kind" }
        val activity = target as SafeBoxFiltersActivity
        val selected = Calendar.getInstance().apply { time = value.selectedDate }
        DatePickerDialog(
            activity,
            TermRangeDateListener(activity),
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            selected.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.minDate = value.minDate.time
            datePicker.maxDate = value.maxDate.time
        }.show()
    }
}
