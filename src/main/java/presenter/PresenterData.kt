package presenter

/** A value the workflow hands a widget's presenter to show. */
data class PresenterData(val value: String)
