package widgetdata

import android.content.Context
import app.structure.CardModel

/** The data of a pension constructor's widgets. */
abstract class ConstructorWidgetData : CardModel() {
    /** The widget's title. */
    open val title: String? = null

    /** The items of the widget's list. */
    open val items: List<*>? = null

    /** A hint: its title, whether the user may close it, and what a tap on it does. */
    class Hint(
        override val id: String?,
        override val title: String?,
        val closable: Boolean,
        val action: Action?,
    ) : ConstructorWidgetData()

    /** What a tap on a widget does. */
    fun interface Action {
        fun onEvent(context: Context)
    }
}
