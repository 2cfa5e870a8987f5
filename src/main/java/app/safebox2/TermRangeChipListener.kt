/*
 * Applies a term range chip to the term range model. A chip with an id selects that term and posts
 * the id as text to termNameLive. A chip without one resets the term; if a date picker is
 * attached, it emits the start, end and selected dates on the owning size filter view model's
 * _rangeEvents. The selected date falls back to defaultPosition.
 */
package app.safebox2

import chips.TermRangeSelectListener
import app.date.picker.ChooseDateParams
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChip

class TermRangeChipListener(
    val chip: TermRangeChip,
    val model: NotificationsViewModel
) : TermRangeSelectListener {

    override fun applyTermRange(position: Int) {
        val id = chip.id
        if (id != null) {
            model.selectTerm(id)
            model.termNameLive.postValue(id.toString())
        } else {
            model.resetTerm()
            model.datePicker?.let { picker ->
                val params = ChooseDateParams(
                    model.toCalendar(model.startDays).time,
                    model.toCalendar(model.endDays).time,
                    model.toCalendar(
                        model.selectedPosition.value ?: model.defaultPosition
                    ).time
                )
                (picker.owner as SafeBoxSizeFilterViewModel)._rangeEvents.value = params
            }
        }
    }
}
