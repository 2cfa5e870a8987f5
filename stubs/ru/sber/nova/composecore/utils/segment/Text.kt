// Stand-in for ru.sber.nova.composecore.utils.segment.Text and its colour tokens (Nova design system,
// outside library): a text given as a string, a string resource or styled segments, resolved when shown.
package ru.sber.nova.composecore.utils.segment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/** Colour roles a text segment can take. */
enum class SegmentTextColorToken { DEFAULT, Primary, Secondary, Highlight, WARNING, ERROR, SUCCESS }

/** A text of the design system; [resolve] turns it into the characters shown. */
sealed class Text : Parcelable {

    /** The characters to show with this context's resources. */
    abstract fun resolve(context: Context): CharSequence

    override fun describeContents(): Int = 0

    companion object {
        /** A text that shows nothing. */
        @JvmField
        val Empty: Text = SimpleText("")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toString())
    }

    /** A ready text, with the text that accessibility services read out instead when given. */
    open class TextString(val text: CharSequence, val contentDescription: Text? = null) : Text() {
        override fun resolve(context: Context): CharSequence = text
        override fun toString(): String = text.toString()
        override fun equals(other: Any?): Boolean =
            other is TextString && other.text.toString() == text.toString() && other.contentDescription == contentDescription
        override fun hashCode(): Int = text.toString().hashCode()
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text.toString())

        companion object CREATOR : Parcelable.Creator<TextString> {
            override fun createFromParcel(source: Parcel): TextString = TextString(source.readString().orEmpty())
            override fun newArray(size: Int): Array<TextString?> = arrayOfNulls(size)
        }
    }

    /** A string resource, formatted with [args] when given; [quantity] picks a plural form. */
    data class TextRes(
        @StringRes val resId: Int,
        val args: List<Any?>? = null,
        val quantity: Int? = null,
    ) : Text() {
        /** The compiled form of a call with defaults: the last value is the mask of defaulted parameters. */
        constructor(@StringRes resId: Int, args: List<Any?>?, quantity: Int?, defaultsMask: Int) :
            this(resId, if (defaultsMask and 2 != 0) null else args, if (defaultsMask and 4 != 0) null else quantity)

        override fun resolve(context: Context): CharSequence {
            val res = context.resources
            val formatArgs = args?.toTypedArray() ?: emptyArray()
            return when {
                quantity != null -> res.getQuantityString(resId, quantity, *formatArgs)
                formatArgs.isNotEmpty() -> res.getString(resId, *formatArgs)
                else -> res.getText(resId)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(quantity ?: -1)
        }

        companion object CREATOR : Parcelable.Creator<TextRes> {
            override fun createFromParcel(source: Parcel): TextRes {
                val id = source.readInt()
                val quantity = source.readInt()
                return TextRes(id, null, quantity.takeIf { it >= 0 })
            }
            override fun newArray(size: Int): Array<TextRes?> = arrayOfNulls(size)
        }
    }

    /** A plain text; [Empty] (also [EMPTY] and [R]) shows nothing. */
    class SimpleText(text: CharSequence, contentDescription: Text? = null) : TextString(text, contentDescription) {
        companion object {
            @JvmField
            val Empty = SimpleText("")

            @JvmField
            val EMPTY = Empty

            @JvmField
            val R = Empty

            @JvmField
            val CREATOR: Parcelable.Creator<SimpleText> = object : Parcelable.Creator<SimpleText> {
                override fun createFromParcel(source: Parcel): SimpleText = SimpleText(source.readString().orEmpty())
                override fun newArray(size: Int): Array<SimpleText?> = arrayOfNulls(size)
            }
        }
    }

    /** A text shown in a colour role. */
    data class Colored(val text: Text, val color: SegmentTextColorToken = SegmentTextColorToken.DEFAULT) : Text() {
        constructor(text: CharSequence, color: SegmentTextColorToken) : this(TextString(text), color)
        override fun resolve(context: Context): CharSequence = text.resolve(context)
    }

    /** A text shown in a colour role (the older name of [Colored]). */
    data class Styled(val text: Text, val color: SegmentTextColorToken = SegmentTextColorToken.DEFAULT) : Text() {
        override fun resolve(context: Context): CharSequence = text.resolve(context)
    }

    /** One part of a [Segments] text. */
    data class Segment(val text: Text, val color: SegmentTextColorToken? = null) : Text() {
        override fun resolve(context: Context): CharSequence = text.resolve(context)
    }

    /** Parts shown one after another. */
    data class Segments(val segments: List<Text>) : Text() {
        override fun resolve(context: Context): CharSequence =
            segments.joinToString("") { it.resolve(context) }
    }

    /** A loading placeholder in place of a text. */
    object Shimmer : Text() {
        override fun resolve(context: Context): CharSequence = ""
    }

    /** No text. */
    object Empty : Text() {
        override fun resolve(context: Context): CharSequence = ""
    }
}
