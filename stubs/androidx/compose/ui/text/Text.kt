// Stand-in for androidx.compose.ui.text (Jetpack Compose UI, served only as an AAR): styled text as plain
// values; an AnnotatedString keeps its text and the style ranges.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
    val background: Color = Color.Unspecified,
)

data class ParagraphStyle(val textAlign: TextAlign? = null)

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) : composeshape.ItemShape {
    /**
     * Returns other whole when it is not null; Compose merges field by field, keeping this style's
     * values wherever other leaves them unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this

    fun toSpanStyle(): SpanStyle = SpanStyle(color, fontSize, fontWeight, fontFamily, textDecoration)

    companion object {
        val Default = TextStyle()
    }
}

/**
 * Snaps from start to stop at 0.5 instead of interpolating as Compose does.
 */
fun lerp(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle = if (fraction < 0.5f) start else stop

class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
) : CharSequence {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    /** Annotations added with pushStringAnnotation, found by tag and offset. */
    internal val annotations = ArrayList<Range<String>>()

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString(): String = text
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode(): Int = text.hashCode()

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && it.end >= start }

    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.start <= end && it.end >= start }

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<Any, Int>>()
        private val annotations = ArrayList<Range<String>>()

        val length: Int get() = text.length

        fun append(value: String) {
            text.append(value)
        }

        fun append(value: Char) {
            text.append(value)
        }

        /**
         * Only span styles are shifted and copied; annotations of value are not, unlike Compose,
         * which keeps them.
         */
        fun append(value: AnnotatedString) {
            val offset = text.length
            text.append(value.text)
            for (s in value.spanStyles) spans.add(Range(s.item, s.start + offset, s.end + offset))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushStyle(style: ParagraphStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            open.add(Range(annotation, 0, 0, tag) to text.length)
            return open.size - 1
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans.add(Range(style, start, end))
        }

        /**
         * A popped ParagraphStyle matches neither branch and is dropped, so no paragraph style
         * reaches the result, unlike Compose.
         */
        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            when (item) {
                is SpanStyle -> spans.add(Range(item, start, text.length))
                is Range<*> -> annotations.add(Range(item.item as String, start, text.length, item.tag))
            }
        }

        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        fun toAnnotatedString(): AnnotatedString =
            AnnotatedString(text.toString(), ArrayList(spans)).also { it.annotations.addAll(annotations) }
    }

    /** This text followed by [other], each span kept over its own characters. */
    operator fun plus(other: AnnotatedString): AnnotatedString =
        AnnotatedString(text + other.text, spanStyles + other.spanStyles.map { Range(it.item, it.start + length, it.end + length, it.tag) })
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: ParagraphStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val collapsed: Boolean get() = start == end

    companion object {
        val Zero = TextRange(0, 0)
    }
}

/** What a laid out text tells: the stand-in lays nothing out, so it only knows its input. */
class TextLayoutResult(val text: AnnotatedString) {
    /**
     * Counts newline characters plus one, so soft wrapping never adds lines as a real layout
     * would.
     */
    val lineCount: Int get() = text.text.count { it == '\n' } + 1
    val hasVisualOverflow: Boolean get() = false
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int = 0
}
