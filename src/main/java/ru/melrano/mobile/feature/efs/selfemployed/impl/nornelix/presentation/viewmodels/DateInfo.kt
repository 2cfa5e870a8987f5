package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import features.FeatureEnabled
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixMessages
import java.util.Calendar

/**
 * The payment date row of the receipt form: the moment the client picks ([newCalendar], kept
 * between [minDate] and [maxDate], or not after now where they are unset), the text shown for it,
 * the error of a moment out of range, and the warning title of a date before the current month.
 */
class DateInfo internal constructor(
    val context: Context,
    val hint: String,
    val dateFormatter: ReceiptDateFormatter,
    /** On: the date alone is picked; off: the time is picked after it. */
    val featureToggle: FeatureEnabled,
    val minDate: Calendar?,
    val maxDate: Calendar?,
    val minDateError: String?,
    val maxDateError: String?,
    internal val messages: EfsSelfEmployedNorneLixMessages?,
) {
    var newCalendar: Calendar = Calendar.getInstance()
    val currentCalendar: Calendar = Calendar.getInstance()
    var timePickerDialog: TimePickerDialog? = null
    val dateLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String?>()

    /** The row's text as its binding reads it: the same data as [dateLiveData]. */
    val valueLiveData: MutableLiveData<String> get() = dateLiveData
    val resources get() = context.resources
    /** The date picker the row opened last. */
    var datePickerDialog: DatePickerDialog? = null
}
