package styles

import android.content.res.Resources
import androidx.annotation.StyleRes

/**
 * The text appearance style that a back-end style name stands for: the style resource of that
 * name, or [defaultStyle] when there is none.
 */
class TextStyleMapper(@StyleRes private val defaultStyle: Int) {

    @StyleRes
    fun mapStyle(name: String): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier(name, "style", "android")
        return if (id != 0) id else defaultStyle
    }
}
