package listitems

import android.content.Context
import screenevents.ScreenEvent

/** What a list item tells the screen when the client acts on it. */
interface ItemEvent : ScreenEvent

/** A text given either as it is or as a string resource. */
sealed class TextValue {
    abstract fun resolve(context: Context): String

    data class Plain(val text: String) : TextValue() {
        override fun resolve(context: Context): String = text
    }

    data class Resource(val resId: Int) : TextValue() {
        override fun resolve(context: Context): String = context.getString(resId)
    }

    companion object {
        @JvmStatic
        fun fromString(text: String): TextValue = Plain(text)

        @JvmStatic
        fun fromResource(resId: Int): TextValue = Resource(resId)
    }
}
