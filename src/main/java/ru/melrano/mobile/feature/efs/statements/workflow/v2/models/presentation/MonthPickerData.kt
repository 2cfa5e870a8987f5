package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

/** One month of the statements' month picker: its number in the year ([month], 0 for January) and its name. */
class MonthPickerData(val month: Int, val title: String) {
    override fun toString(): String = title
}
