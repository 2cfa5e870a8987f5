// Stand-in for m5.h, the minified TextAlign of Jetpack Compose UI text (androidx.compose.ui.text.style, served
// only as an AAR) as compiled Compose code boxes it: h(value) holds the alignment's value (1 left, 2 right,
// 3 center, 4 justify, 5 start, 6 end).
package m5

import androidx.compose.ui.text.style.TextAlign

class h(@JvmField val value: Int) {
    /** The alignment this value stands for. */
    fun toTextAlign(): TextAlign = TextAlign(value)

    override fun equals(other: Any?): Boolean = other is h && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = "TextAlign($value)"
}
