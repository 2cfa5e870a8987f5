package expensemodels

/** The models of the expense-limit bottom sheet. */
object LimitModels {
    /** One item of the sheet; [description] is read aloud when present. */
    data class SheetItem(val description: String?)
}
