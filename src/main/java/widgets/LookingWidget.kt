package widgets

/** The looking widget under the name the binding strategies of the `widgets` callers import: [widget.LookingWidget]. */
interface LookingWidget : widget.LookingWidget {
    /** Sets the widget's value, as a strategy that follows another widget decides it (by default, shows it as the selection). */
    override fun setValue(value: String?) = applySelection(value)

    /** Shows [value] as the selection; a widget whose value follows no other's ignores it. */
    override fun applySelection(value: String?) {}

    /** Calls [listener] with each change of the widget's value; the same as [onValueChanged] (overriding either answers both). */
    fun subscribeToChanges(listener: observable.ValueChangeListener<String>): observable.Subscription = onValueChanged(listener)

    override fun onValueChanged(listener: observable.ValueChangeListener<String>): observable.Subscription = subscribeToChanges(listener)

    /** The widget's value, as the strategies that look at it read it. */
    fun getValue(): String? = currentValue()
}
