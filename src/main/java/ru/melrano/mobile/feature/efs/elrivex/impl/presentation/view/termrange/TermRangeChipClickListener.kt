/*
 * Handles a tap on one term chip and is bound to that chip's model and the view. A chip with a day
 * count applies it directly. A chip without one clears all chip selections and asks the date
 * callback for a custom date.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange

import chipgroup.ChipClickListener

import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.TermRangeChip

internal class TermRangeChipClickListener(
    private val chip: TermRangeChip,
    private val view: SafeBoxTermRangeView
) : ChipClickListener {

    override fun onChipClick(index: Int) {
        when (val dayCount = chip.dayCount) {
            null -> {
                // выбор кастомной даты
                view.updateChipStates()
                // Bounds and selection are offsets from the view's base calendar using the
                // slider's min, max and progress. For example, min 1, max 30 and progress 7 give
                // dates 1, 30 and 7 days ahead.
                view.chooseDateClickListener?.let { listener ->
                    val minDate = view.calendarAfterDays(view.sliderField.minValue).time
                    val maxDate = view.calendarAfterDays(view.sliderField.maxValue).time
                    val selectedDate =
                        view.calendarAfterDays(view.sliderField.seekBarProgress).time
                    listener.onClick(
                        ChooseDateClickListener.ChooseDateParams(
                            minDate = minDate,
                            maxDate = maxDate,
                            selectedDate = selectedDate
                        )
                    )
                }
            }
            else -> {
                // выбор даты чипсами
                view.setSelectedDays(dayCount)
                // Runs after setSelectedDays, so onChangeListener has already seen this count.
                view.daysChangeByChipsListener?.onDaysChanged(dayCount)
            }
        }
    }
}
