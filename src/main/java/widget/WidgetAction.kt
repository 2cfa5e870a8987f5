package widget

/** Something a workflow screen asks of a widget's presenter; [type] tells what (5: hand over the widget's value). */
interface WidgetAction {
    fun type(): Int
}
