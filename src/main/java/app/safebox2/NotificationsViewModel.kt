package app.safebox2

import analytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel
import daterange.DateRangeCallback
import java.util.Calendar
import resources.ResourceManager

/**
 * The term range block of the safe box filters: the rent terms the bank offers ([types], in days),
 * its title and hint, the shortest and longest term with their labels, and the term selected at
 * first ([defaultPosition]) counted from [today] (the start of today, in milliseconds). The size
 * filter keeps it as its term range view model and lists it among its blocks; a chosen term goes
 * to [onTermChanged], and [datePicker] opens the date picker for a custom term.
 */
class NotificationsViewModel(
    val resourceManager: ResourceManager,
    val types: List<String>,
    val onTermChanged: (Int) -> Unit,
    val datePicker: DateRangeCallback?,
    val analyticsPlugin: AnalyticsPlugin,
    val title: String,
    val hint: String,
    val minTerm: Int,
    val maxTerm: Int,
    val minTermLabel: String,
    val maxTermLabel: String,
    val today: Long,
    val defaultPosition: Int,
) : BlockViewModel() {

    /** The chosen term in days. */
    val selectedTerm = MutableLiveData(defaultPosition)

    /** The field that shows the chosen term. */
    val termField = TermField()

    /** The date [term] days after today. */
    fun dateForTerm(term: Int): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = today
            add(Calendar.DAY_OF_MONTH, term)
        }

    /** Chooses [term] days as the rent term. */
    fun applyTerm(term: Int) {
        selectedTerm.value = term
        onTermChanged(term)
    }

    /** The text field of the term range block. */
    class TermField {
        val text = MutableLiveData<String>()

        fun update(value: String) {
            text.value = value
        }
    }

    /** The chosen term, under the name the term chips read it by. */
    val selectedPosition: MutableLiveData<Int> get() = selectedTerm

    /** The name of the term the client chose by its chip. */
    val termNameLive = MutableLiveData<String>()

    /** The shortest term, in days, that the date picker offers. */
    val startDays: Int get() = minTerm

    /** The longest term, in days, that the date picker offers. */
    val endDays: Int get() = maxTerm

    /** The date [days] days after today, under the name the term chips call. */
    fun toCalendar(days: Int): Calendar = dateForTerm(days)

    /** Chooses the term of a fixed-term chip. */
    fun selectTerm(term: Int) = applyTerm(term)

    /** Puts the chosen term back to the one selected at first, before the client picks dates. */
    fun resetTerm() {
        selectedTerm.value = defaultPosition
    }
}
