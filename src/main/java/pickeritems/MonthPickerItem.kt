package pickeritems

/** A month of the statements' month picker, under the name the picker's fragment uses: the same class as [MonthPickerData]. */
typealias MonthPickerItem = ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.MonthPickerData
