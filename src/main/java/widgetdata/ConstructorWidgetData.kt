package widgetdata

import android.content.Context
import app.structure.CardModel

/** The data of a pension constructor's widgets. */
abstract class ConstructorWidgetData : CardModel() {

    /** A hint: its title, whether the user may close it, and what a tap on it does. */
    class Hint(
        override val id: String?,
        val title: String?,
        val closable: Boolean,
        val action: Action?,
    ) : ConstructorWidgetData()

    /** What a tap on a widget does. */
    fun interface Action {
        fun onEvent(context: Context)
    }
}
