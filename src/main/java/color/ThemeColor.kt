package color

import androidx.annotation.AttrRes
import java.io.Serializable

/** A colour of the current theme, given by its theme attribute. */
data class ThemeColor(@AttrRes val attr: Int) : Serializable {
    companion object {
        @JvmStatic
        fun of(@AttrRes attr: Int): ThemeColor = ThemeColor(attr)
    }
}
