/*
 * Lets the user pick a month and a second value in a two-column picker inside a bottom sheet, and
 * hands both column indices to MonthPickerClickListener on the save button. The month column comes
 * from the short months string array. The second column's items and both starting positions come
 * from lazy properties computed on first read during onCreateContentView.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment

import firstindex.FirstIndexInitializer
import secondindex.SelectedSecondIndexInitializer
import secondlist.SecondItemsInitializer
import pickeritems.MonthPickerItem
import velveto.MonthPickerClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.sber.nova.components.activity.SberBottomSheetDialogFragment
import ru.sber.nova.components.calendar.DesignValuePickerField
import tech.mobile.tracker.R

class StatementsMonthPickerBottomSheetFragment : SberBottomSheetDialogFragment() {

    /**
     * Both lateinit views are assigned only in onCreateContentView; reading them earlier throws.
     */
    lateinit var valuePickerView: DesignValuePickerField

    lateinit var buttonSave: Button

    private val selectedFirstIndex by lazy(FirstIndexInitializer(this, 19))
    private val selectedSecondIndex by lazy(SelectedSecondIndexInitializer(this, 15))
    private val secondPickerItems by lazy(SecondItemsInitializer(this, 9))

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_statements_workflow_date_picker_bottom_sheet_view, container, false)

        valuePickerView =
            view.findViewById(R.id.statements_workflow__date_picker)

        buttonSave =
            view.findViewById(R.id.fragment_statements_workflow_dialog_date_picker_button_save)

        with(valuePickerView) {
            val monthsArray = container.resources.getStringArray(R.array.months_array_short)
            // Each item's index is its array position, so the first month string becomes
            // MonthPickerItem(0, ...).
            val monthPickerItems = monthsArray.mapIndexed { i, monthString -> MonthPickerItem(i, monthString) }

            // addPicker returns the column index that the later position calls and the click
            // listener use to address that column.
            val monthPickerIndex = addPicker(monthPickerItems)
            @Suppress("UNCHECKED_CAST")
            val yearsPickerIndex = addPicker(secondPickerItems as List<MonthPickerItem>)

            // The lazy index values are read as Number and narrowed to Int. The month column is
            // selected with false as the third argument, while the second column uses setPosition.
            selectPosition(monthPickerIndex, (selectedFirstIndex as Number).toInt(), false)
            setPosition(yearsPickerIndex, (selectedSecondIndex as Number).toInt())

            buttonSave.setOnClickListener(
                MonthPickerClickListener(
                    this@StatementsMonthPickerBottomSheetFragment,
                    monthPickerIndex,
                    yearsPickerIndex
                )
            )
        }
        return view
    }
}
