// Stand-in for ru.sber.nova.composecore.utils.segment.Image, Tint and TintableImage (Nova design system,
// outside library): an image given as a resource, a drawable or a painter, and the tint it is shown in.
package ru.sber.nova.composecore.utils.segment

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.sber.nova.composecore.theming.NovaTokens

/** An image of the design system. */
sealed class Image {

    /** Any image that can be drawn: a resource, a drawable or a painter. */
    sealed class Source : Image()

    /** A drawable resource, with an optional tint. */
    data class ImageRes(@DrawableRes val resourceId: Int, val tint: Any? = null) : Source() {
        /** The compiled form of a call with defaults: the last value is the mask of defaulted parameters. */
        constructor(@DrawableRes resourceId: Int, tint: Any?, scale: Any?, contentDescription: Any?, defaultsMask: Int) :
            this(resourceId, if (defaultsMask and 2 != 0) null else tint)

        val resId: Int get() = resourceId
    }

    /** A drawable resource with a theme colour (the older name of [ImageRes]). */
    data class Resource(@DrawableRes val resId: Int, val tint: Any? = null) : Source()

    /** A ready drawable. */
    data class DrawableImage(val drawable: Drawable) : Source()

    /** A painter. */
    data class PainterImage(val painter: Painter) : Source()

    /** A painter (the older name of [PainterImage]). */
    data class ImagePainter(val painter: Painter, val tint: Any? = null) : Source() {
        /** The compiled form of a call with defaults: the last value is the mask of defaulted parameters. */
        constructor(painter: Painter, tint: Any?, scale: Any?, contentDescription: Any?, defaultsMask: Int) :
            this(painter, if (defaultsMask and 2 != 0) null else tint)
    }

    /** A loading placeholder in place of an image. */
    object Shimmer : Image()

    /** A ready drawable under its minified name (the physical card order screens keep one per card). */
    data class a(val drawable: Drawable)

    /** A painter under its minified name (the contract screen's top bar icon). */
    data class b(val painter: Painter)
}

/** A drawable resource as a plain value, with an optional tint. */
data class IntImage(@DrawableRes val resId: Int, val tint: Any? = null)

/** A string resource as a plain value. */
data class StringRes(@androidx.annotation.StringRes val resId: Int)

/** The colour an image is tinted with. */
sealed class Tint {
    /** A plain colour. */
    data class TintColor(val color: Any?) : Tint()

    /** A colour given as a theme attribute. */
    data class TintColorAttr(val attr: Int) : Tint()

    /** A design token. */
    data class TintToken(val token: NovaTokens) : Tint()

    /** A theme colour value. */
    data class SimpleTint(val color: Any?) : Tint()

    /** The image's own colours. */
    object DEFAULT : Tint()
}

/** An image with the tint it is shown in. */
sealed class TintableImage {
    abstract val image: Image?
    abstract val tint: Tint?

    data class Tinted(val imageModel: Image?, override val tint: Tint? = null) : TintableImage() {
        override val image: Image? get() = imageModel
    }

    data class Item(override val image: Image?, override val tint: Tint? = null) : TintableImage()

    /** A tinted drawable resource that can be put in a bundle. */
    data class ParcelableTintableImage(@DrawableRes val resId: Int, val tintAttr: Int = 0) : TintableImage(), Parcelable {
        override val image: Image? get() = Image.ImageRes(resId)
        override val tint: Tint? get() = if (tintAttr == 0) null else Tint.TintColorAttr(tintAttr)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(tintAttr)
        }

        companion object CREATOR : Parcelable.Creator<ParcelableTintableImage> {
            override fun createFromParcel(source: Parcel) = ParcelableTintableImage(source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<ParcelableTintableImage?> = arrayOfNulls(size)
        }
    }

    companion object {
        /** An image with a tint (compiled name). */
        @JvmStatic
        fun a(image: Image?, tint: Tint?): TintableImage = Tinted(image, tint)
    }
}

/** Tints for tokens, by their compiled name. */
object l {
    @JvmStatic
    fun b(token: NovaTokens): Tint = Tint.TintToken(token)
}

/** Colour of a tint, for a composable that draws the image. */
fun Tint?.toColor(): Color? = when (this) {
    is Tint.TintToken -> token.toColor()
    is Tint.TintColor -> when (val c = color) {
        is Color -> c
        is Int -> Color(c)
        is Long -> Color(c)
        else -> null
    }
    else -> null
}
