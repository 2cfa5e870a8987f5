package ru.melrano.mobile.efs.statements.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The period picked in the statements' calendar: its start date and its end date, side by side. */
class StatementsSelectedDatesField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val startDateView = TextView(context)
    val endDateView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(startDateView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endDateView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setStartDateText(text: CharSequence?) {
        startDateView.text = text
    }

    fun setEndDateText(text: CharSequence?) {
        endDateView.text = text
    }
}
