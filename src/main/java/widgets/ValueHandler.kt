package widgets

/** What a presenter does with a workflow value it follows ([workflowpresenter.Presenter.registerHandler]): tells its [callback]. */
class ValueHandler(val callback: Callback) {
    /** Told the new days amount of a loan. */
    interface Callback {
        fun onDaysAmountChanged(amount: String)
    }
}
