// Stand-in for androidx.compose.ui.text.input (Jetpack Compose UI, served only as an AAR).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val NumberPassword = KeyboardType(8)
        val Decimal = KeyboardType(9)
    }
}

/**
 * Keeps only plain text and leaves selection unclamped, unlike Compose, which keeps styles and
 * clamps selection to the text length.
 */
data class TextFieldValue(
    val text: String = "",
    val selection: TextRange = TextRange(text.length),
    val composition: TextRange? = null,
) {
    constructor(annotatedString: AnnotatedString, selection: TextRange = TextRange(annotatedString.length)) :
        this(annotatedString.text, selection)

    val annotatedString: AnnotatedString get() = AnnotatedString(text)
}

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): AnnotatedString

    companion object {
        val None = VisualTransformation { it }
    }
}
