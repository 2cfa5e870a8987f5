/*
 * Click listener for the statements month picker sheet. It reads the month and year from the
 * sheet's value picker, posts them as a fragment result to the parent fragment manager and then
 * dismisses the sheet.
 */
package velveto

import android.os.Bundle
import android.view.View
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.MonthPickerData
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment.StatementsMonthPickerBottomSheetFragment

internal class MonthPickerClickListener(
        private val fragment: StatementsMonthPickerBottomSheetFragment,
        private val monthInputPosition: Int,
        private val yearInputPosition: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.valuePickerView.run {
            // Both casts throw ClassCastException if the column at that position holds another
            // type, so the positions must match how the picker was filled.
            val monthPickerData = getValue(monthInputPosition) as MonthPickerData
            val selectedYear = getValue(yearInputPosition) as Int
            fragment.parentFragmentManager.setFragmentResult(
                    "STATEMENTS_PERIOD_RESULT_KEY",
                    Bundle().apply {
                        putInt("STATEMENTS_MONTH_PICKER_RESULT_YEAR", selectedYear)
                        // Only the month number from MonthPickerData is sent, not the whole
                        // object.
                        putInt("STATEMENTS_MONTH_PICKER_RESULT_MONTH", monthPickerData.month)
                    }
            )
        }
        fragment.dismiss()
    }
}
