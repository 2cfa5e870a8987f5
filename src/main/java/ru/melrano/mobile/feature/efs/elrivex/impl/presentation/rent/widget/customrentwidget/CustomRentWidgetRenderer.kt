/*
 * Connects the presenter to the term-range view and chip group. On bind it fills title, value,
 * end-date subtitle, any error and chips from the presenter's current state, then subscribes so
 * later changes of uiValue, dateText, daysChips and errorText reach the view. Input goes the other
 * way: typed text passes through DaysTextWatcher into restoreValue, and the calendar button opens
 * a date picker whose EndDatePickerListener sets the day count. unbind removes the watcher and the
 * subscriptions.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import observable.DisposableBag
import ru.sber.nova.core.utils.CharSequenceProvider
import widget.WidgetResult
import java.util.Calendar

internal class CustomRentWidgetRenderer : WidgetResult<TermRangeWidgetHolder, CustomRentPresenter>() {

    val disposables = DisposableBag()

    override fun bind(presenter: CustomRentPresenter) {
        with(view) {
            termRangeView.setHintTextProvider(
                CharSequenceProvider(
                    presenter.field.title ?: ""
                )
            )
            termRangeView.setValueText(presenter.uiValue.get().toString())
            termRangeView.setButtonClickListener {
                // The picker opens on today's date, with its minimum set to the current end date.
                val cal = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    termRangeView.context,
                    EndDatePickerListener(calendar = cal, presenter),
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.datePicker.minDate = presenter.computeEndDate().time
                datePicker.show()
            }
            termRangeView.setSubtitleText(presenter.buildDateText())
            // An existing error replaces the date subtitle and puts the view in error state.
            presenter.errorText.get()?.let {
                termRangeView.setSubtitleText(it)
                termRangeView.setError(true)
            }
            // Each text edit becomes a day count, empty or non-numeric text giving 0, and is
            // pushed through restoreValue.
            textWatcher = DaysTextWatcher { days ->
                presenter.restoreValue(days.toString())
            }.apply {
                termRangeView.addTextWatcher(this)
            }
            presenter.buildChipItems()?.let { chipItems ->
                chipsView.chipGroup.setItems(chipItems)
            }
            disposables.add(presenter.uiValue.subscribe { _, newValue ->
                termRangeView.setValueText(newValue as String)
            })
            disposables.add(presenter.dateText.subscribe { _, newValue ->
                termRangeView.setSubtitleText(newValue as String)
            })
            // A null chip list leaves the chips already shown in place.
            disposables.add(presenter.daysChips.observe { _, newValue ->
                newValue?.let {
                    chipsView.chipGroup.setItems(it)
                }
            })
            // Only a non-null message reaches the view here; a null does not change it.
            disposables.add(presenter.errorText.observe { _, newValue ->
                newValue?.let {
                    termRangeView.setSubtitleText(it)
                    termRangeView.setError(true)
                }
            })
        }
    }

    override fun unbind(presenter: CustomRentPresenter) {
        // The watcher is removed first so typing after unbind no longer reaches the presenter;
        // bind must have run, since textWatcher is lateinit.
        view.termRangeView.removeTextWatcher(textWatcher)
        disposables.clear()
        super.unbind(presenter)
    }

    inner class DaysTextWatcher(
        private val onDaysChanged: (Int) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Parses the whole current text on every change.
            onDaysChanged(s?.toString()?.toIntOrNull() ?: 0)
        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }
    }

    /**
     * Assigned in bind and needed by unbind to detach the watcher.
     */
    lateinit var textWatcher: DaysTextWatcher
}
