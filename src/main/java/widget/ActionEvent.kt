package widget

/** A [WidgetAction] that carries a [listener], which the widget hands its value to. */
class ActionEvent(private val type: Int, val listener: ResultListener) : WidgetAction {
    override fun type(): Int = type

    /** Takes the widget's value. */
    fun interface ResultListener {
        fun onResult(value: String?)
    }
}
