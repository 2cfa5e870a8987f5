// Stand-in for the helper functions of ru.sber.nova.composecore.utils.segment (Nova design system,
// outside library): making Text, Image and Tint values, and resolving them for display. The app's
// build calls the same helpers under several names (minified and renamed); each name below is one line.
package ru.sber.nova.composecore.utils.segment

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import ru.sber.nova.composecore.theming.NovaTokens

/** A text resolved for display: its characters, also as an AnnotatedString. */
class ResolvedText(private val value: CharSequence) : CharSequence by value {
    val annotatedString: AnnotatedString get() = AnnotatedString(value.toString())
    override fun toString(): String = value.toString()
}

// Making texts

fun String.toTextString(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.toText(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.toSegmentText(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.toSimpleText(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.toComposeString(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.asText(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.o(): Text.SimpleText = Text.SimpleText(this)
fun CharSequence.toCharSequence(): CharSequence = this
fun toTextString(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun textOf(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun textString(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun textStringOf(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun subtitleTextOf(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun simpleText(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
fun textRes(@androidx.annotation.StringRes resId: Int): Text.TextRes = Text.TextRes(resId)
fun textResource(@androidx.annotation.StringRes resId: Int): Text.TextRes = Text.TextRes(resId)
fun Int.toTextRes(): Text.TextRes = Text.TextRes(this)

// Resolving texts

/** The characters of a text, with the resources of the running content. */
@Composable
fun resolve(text: Text): ResolvedText = ResolvedText(text.resolve(LocalContext.current))

/** A text resolved to its characters, as a plain text value; strings pass through. */
@Composable
fun resolveText(text: Any?): Text.SimpleText = when (text) {
    null -> Text.SimpleText.Empty
    is Text -> Text.SimpleText(text.resolve(LocalContext.current))
    else -> Text.SimpleText(text.toString())
}

/** A text resolved for a Text composable: its characters and the inline content it places (none here). */
class ResolvedSegmentText(val text: AnnotatedString, val inlineContent: Map<String, Any> = emptyMap())

/** A design-system text resolved for a Text composable, with the resources of the running content. */
@Composable
fun resolveText(text: Text): ResolvedSegmentText = ResolvedSegmentText(AnnotatedString(text.resolve(LocalContext.current).toString()))

@Composable
fun Text.asString(): ResolvedText = resolve(this)

/** The plain string of a text, for labels. */
@Composable
fun g(text: Text): String = resolve(text).toString()

fun Text.resolveString(context: Context): String = resolve(context).toString()

// Making images

fun imageRes(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
fun imageResOf(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
fun drawableImage(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
fun imageIcon(icon: Int, tint: Any?): Image.ImageRes = Image.ImageRes(icon, tint)
fun Int.toImageRes(tint: Any?): Image.ImageRes = Image.ImageRes(this, tint)
fun Int.h(tint: Any?): Image.ImageRes = Image.ImageRes(this, tint)
fun imageOf(painter: Painter, tint: Any?): Image.PainterImage = Image.PainterImage(painter)
fun Image.withTint(tint: Tint?): TintableImage = TintableImage.Tinted(this, tint)
fun tintableImage(image: Image?, tint: Tint?): TintableImage = TintableImage.Tinted(image, tint)

// Painting images

/** A painter that draws the image; a shimmer or a plain drawable draws as a light placeholder. */
@Composable
fun rememberPainter(image: Image): Painter = when (image) {
    is Image.ImageRes -> painterResource(image.resId)
    is Image.Resource -> painterResource(image.resId)
    is Image.PainterImage -> image.painter
    is Image.ImagePainter -> image.painter
    is Image.DrawableImage, Image.Shimmer -> ColorPainter(NovaTokens.shimmerTint.toColor())
}

@Composable
fun Image.asPainter(): Painter = rememberPainter(this)

/** Texts made by name. */
object TextSegments {
    @JvmStatic fun toTextString(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun string(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun of(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun fromString(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun fromFormatted(text: CharSequence?): Text.SimpleText = textOf(text)
}

/** Text helpers as the app's Java and Kotlin code calls them. */
object SegmentTextUtils {
    @JvmStatic fun toTextString(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun textOf(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
    @JvmStatic fun textString(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun asTextString(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun text(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun toText(text: Any?): Text.SimpleText = textOf(text?.toString())
    @JvmStatic fun toSegmentText(text: CharSequence?): Text.SimpleText = textOf(text)
    @JvmStatic fun toSimpleText(text: CharSequence?): Text.SimpleText = Text.SimpleText(text ?: "")
    @JvmStatic fun textRes(resId: Int): Text.TextRes = Text.TextRes(resId)
    @JvmStatic fun fromResource(resId: Int): Text.TextRes = Text.TextRes(resId)

    /** An amount text shown in the highlight colour. */
    @JvmStatic fun coloredText(text: CharSequence): Text.Colored = Text.Colored(text, SegmentTextColorToken.Highlight)

    /** Data-binding adapter: shows a text model (a Text or any char sequence) as the card's title. */
    @JvmStatic fun bindSegmentText(card: sber.ds.core.view.DesignActionCardField, model: Any?) {
        card.setTitleText(
            when (model) {
                is Text -> model.resolve(card.context)
                is CharSequence -> model
                else -> model?.toString()
            }
        )
    }

    /** Data-binding adapter: shows an icon (drawable resource id, drawable or design-system image) on the card. */
    @JvmStatic fun setActionIcon(card: sber.ds.core.view.DesignActionCardField, icon: Any?) {
        when (icon) {
            is Int -> card.setIcon(icon)
            is Drawable -> card.setIcon(icon)
            is Image.ImageRes -> card.setIcon(icon.resourceId)
            is Image.DrawableImage -> card.setIcon(icon.drawable)
            else -> card.setIcon(null as Drawable?)
        }
    }

    @JvmStatic @Composable fun resolve(text: Text): ResolvedText = ru.sber.nova.composecore.utils.segment.resolve(text)
    @JvmStatic @Composable fun resolveString(text: Text): String = resolve(text).toString()
}

/** Images made by name. */
object ImageSegments {
    @JvmStatic fun imageRes(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
    @JvmStatic fun fromRes(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
    @JvmStatic fun fromDrawable(drawable: Drawable): Image.DrawableImage = Image.DrawableImage(drawable)
}

object ImageFactory {
    @JvmStatic fun imageRes(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
}

object ImageMappers {
    @JvmStatic fun toImage(drawable: Drawable): Image.DrawableImage = Image.DrawableImage(drawable)
}

object TextStyleFactory {
    @JvmStatic fun imageOf(resId: Int, tint: Any?): Image.ImageRes = Image.ImageRes(resId, tint)
}

object ImagePainters {
    @JvmStatic fun painter(image: Image, composer: Any?): Painter = painterOf(image)
}

object SegmentPainters {
    @JvmStatic fun painterFor(image: Image, composer: Any?): Painter = painterOf(image)
}

object SegmentImageUtils {
    @JvmStatic @Composable fun painter(image: Image): Painter = rememberPainter(image)
}

/** Painter of an image outside composition; resource painters need no context to be made. */
private fun painterOf(image: Image): Painter = when (image) {
    is Image.ImageRes -> painterResource(image.resId)
    is Image.Resource -> painterResource(image.resId)
    is Image.PainterImage -> image.painter
    is Image.ImagePainter -> image.painter
    is Image.DrawableImage, Image.Shimmer -> ColorPainter(NovaTokens.shimmerTint.toColor())
}

/** Tints made by name. */
object TintFactory {
    @JvmStatic fun tintToken(token: NovaTokens): Tint = Tint.TintToken(token)
}

object TintSegments {
    @JvmStatic fun tintToken(token: NovaTokens): Tint = Tint.TintToken(token)
}

object TintableImages {
    @JvmStatic fun of(image: Image?, tint: Tint?): TintableImage = TintableImage.Tinted(image, tint)
    @JvmStatic fun of(image: Image?, tint: NovaTokens?): TintableImage = TintableImage.Tinted(image, tint?.let { Tint.TintToken(it) })
}

/** Colours of tokens. */
object TokenColors {
    @JvmStatic fun colorOf(token: NovaTokens): Tint = Tint.TintToken(token)

    /** The content colour of a token set, as compiled composables ask for it. */
    @JvmStatic @JvmName("tokenColor")
    fun tokenColor(tokens: NovaTokens, receiverName: String, composer: Any?, key: Int): androidx.compose.ui.graphics.Color = tokens.contentColor(composer)
}
