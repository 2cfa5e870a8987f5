/*
 * Draws a segment: a crossfading background image and, when selected, a rotated frame with a
 * shadow that holds two stacked images over it. `showSelectableSegment` measures the content first
 * and then composes the frame with that measured size. `showSegment` wires the painters into those
 * two slots. `rememberSegmentSize` derives the frame size from the background width, and
 * `showSegmentFrame` is a shimmering frame of the same geometry. The trailing overloads take the
 * size packed into a Long and the images as `Image.Source`, then forward to the composables.
 */
package app.compose.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.utils.segment.Image
import segmentstate.SegmentEvent
import shimmer.shimmer
import theme.Palette
import units.pxToDp
import units.sizeOf

/**
 * Opaque colour used for the stroke drawn over the frame shadow in `showSegmentImages`.
 */
internal val placeholderColor = Color(0xFFECECEB)

@Composable
internal fun showBackgroundChangeLabel(backgroundImagePainter: Image.PainterImage) {
    // Crossfade is keyed on the painter instance: a new painter animates in, while the same
    // painter does not. The image fills the width and its height follows the painter's aspect
    // ratio.
    Crossfade(
        targetState = backgroundImagePainter.painter,
        label = "Background change"
    ) { backgroundPainter ->
        androidx.compose.foundation.Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
internal fun showSegment(
    backgroundImagePainter: Image.PainterImage,
    leadingImagePainter: Image.PainterImage?,
    trailingImagePainter: Image.PainterImage?,
    onEvent: (SegmentEvent) -> Unit,
    isVisible: Boolean
) {
    // `isVisible` drives `isSelected`, so the frame is composed only while the segment is visible.
    showSelectableSegment(
        modifier = Modifier.wrapContentSize(),
        isSelected = isVisible,
        content = { showBackgroundChangeLabel(backgroundImagePainter) },
        frame = { size ->
            val image = leadingImagePainter
            val imagePainter = trailingImagePainter

            if (image != null && imagePainter != null) {
                // `size` is the content's measured size in pixels, converted to dp so the centred
                // column covers the background exactly.
                Column(
                    Modifier.size(pxToDp(size.width), pxToDp(size.height)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    showSegmentImages(size, image, imagePainter)
                }
            } else {
                // This event is raised from composition, so it repeats on each recomposition of
                // the frame while either painter is missing.
                onEvent(SegmentEvent.ShowSnackbar("Невозможно провести композицию, ошибка загруженного ресурса"))
            }
        }
    )
}

@Composable
internal fun showSelectableSegment(
    modifier: Modifier,
    isSelected: Boolean,
    content: @Composable () -> Unit,
    frame: @Composable (Size) -> Unit
) {
    // SubcomposeLayout lets the frame be composed after the content is measured, so the frame
    // receives the content's size.
    SubcomposeLayout(modifier) { constraints ->
        var width = 0
        var height = 0
        // Slot ids 0 and 1 keep the content and frame compositions apart. The layout size is the
        // largest width and largest height among the content placeables, and empty content gives
        // 0×0.
        val contentPlaceables = subcompose(0, content).map { it.measure(constraints) }
        contentPlaceables.forEach { placeable ->
            width = maxOf(width, placeable.width)
            height = maxOf(height, placeable.height)
        }
        // The frame is composed with the size measured for the content
        val framePlaceables = if (isSelected) {
            // The frame is measured with the incoming constraints, not the content size. Both are
            // placed at the origin, and the frame draws over the content because it is placed
            // later.
            subcompose(1) { frame(sizeOf(width, height)) }.map { it.measure(constraints) }
        } else {
            emptyList()
        }
        layout(width, height) {
            contentPlaceables.forEach { it.place(0, 0) }
            framePlaceables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
internal fun showSegmentImages(
    size: Size,
    imagePainter: Image.PainterImage,
    maskImagePainter: Image.PainterImage,
    modifier: Modifier = Modifier
) {
    // Example: a background 400dp wide gives a frame 320.8dp wide and 320.8 × 190 / 300 ≈ 203.17dp
    // tall.
    val segmentFrameSize = rememberSegmentSize(pxToDp(size.width), 300f, 190f)
    // The frame is lifted by 20.5% of the content height; for example, 500px lifts it by 102.5px,
    // converted to dp.
    val verticalOffset = pxToDp(size.height * 0.205f)
    val shadowColor = Palette.frameShadow
    val backgroundColor = placeholderColor
    val shadowOffsetX = 6.dp
    val shadowOffsetY = 6.dp
    val shadowStrokeWidth = 2
    val frameGradientColors = listOf(Palette.frameGradientStart, Palette.frameGradientEnd)
    val gradientStartX = -1
    val gradientEndX = 1
    val frameCornerRadius = 12.dp

    // Modifier order matters here. The box is sized, shifted and rotated by -23°, and then the
    // earlier `drawBehind` paints the shadow and stroke first. The gradient is painted over them,
    // and the clip affects only the images, so the shadow is not cut to the rounded shape.
    Box(
        modifier
            .size(segmentFrameSize.value.width, segmentFrameSize.value.height)
            .offset((-2).dp, -verticalOffset)
            .rotate(-23f)
            .drawBehind {
                drawRect(
                    color = shadowColor,
                    topLeft = Offset(shadowOffsetX.toPx(), shadowOffsetY.toPx()),
                    size = this.size
                )
                drawRect(color = backgroundColor, style = Stroke(width = shadowStrokeWidth.dp.toPx()))
            }
            .drawBehind {
                // The gradient spans from -width to +width, so only its second half falls inside
                // the box, running from the midpoint blend to the end colour.
                drawRoundRect(
                    brush = Brush.horizontalGradient(
                        colors = frameGradientColors,
                        startX = gradientStartX * this.size.width,
                        endX = gradientEndX * this.size.width
                    ),
                    cornerRadius = CornerRadius(frameCornerRadius.toPx())
                )
            }
            .clip(RoundedCornerShape(frameCornerRadius))
    ) {
        androidx.compose.foundation.Image(
            painter = imagePainter.painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // The mask image is drawn after the main image, so it covers it; both are stretched to the
        // box with FillBounds.
        androidx.compose.foundation.Image(
            painter = maskImagePainter.painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Composable
internal fun showSegmentFrame(size: Size) {
    // Here `size` values are used directly as dp, without `pxToDp`, for both the frame width and
    // the vertical offset.
    val segmentFrameSize = rememberSegmentSize(size.width.dp, 300f, 190f)
    val verticalOffset = size.height * 0.205f
    Box(
        Modifier
            .size(segmentFrameSize.value.width, segmentFrameSize.value.height)
            .offset((-2).dp, (-verticalOffset).dp)
            .rotate(-23f)
            .clip(RoundedCornerShape(12.dp))
            .shimmer(true)
    )
}

/**
 * The size is cached by background width only, so changing `frameWidth` or `frameHeight` alone
 * does not recompute it.
 */
@Composable
internal fun rememberSegmentSize(
    backgroundImageWidth: Dp,
    frameWidth: Float,
    frameHeight: Float
): MutableState<DpSize> = remember(backgroundImageWidth) {
    // The frame takes 80.2% of the background width and keeps the frameWidth:frameHeight ratio
    val width = backgroundImageWidth * 0.802f
    // Dividing by the ratio applies the frame's aspect ratio; with 300 and 190 the height is width
    // × 190 / 300.
    val height = width / (frameWidth / frameHeight)
    mutableStateOf(DpSize(width, height))
}

// The compiled form that this file's restart lambdas (ContentSlotWrapper, ImageContent, ImageSlotContent) call:
// the arguments of the first call (the size packed in a Long, images as sources, the modifier under its
// minified name), then the composer and the change flags, which a plain call does not need.
internal fun showSegmentFrame(size: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    showSegmentFrame(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))

/**
 * The high 32 bits of `size` hold the width's float bits and the low 32 bits hold the height's.
 * The casts throw if a source is not a `PainterImage`, and `composer` and `changed` are unused.
 */
internal fun showSegmentImages(
    size: Long,
    imagePainter: Image.Source,
    maskImagePainter: Image.Source,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = showSegmentImages(
    Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
    imagePainter as Image.PainterImage,
    maskImagePainter as Image.PainterImage,
    modifier as Modifier,
)

/**
 * The nullable casts let null slots through unchanged; non-null sources that are not
 * `PainterImage` throw. `composer` and `changed` are unused.
 */
internal fun showSegment(
    backgroundImagePainter: Image.Source,
    leadingImagePainter: Image.Source?,
    trailingImagePainter: Image.Source?,
    onEvent: (SegmentEvent) -> Unit,
    isVisible: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = showSegment(
    backgroundImagePainter as Image.PainterImage,
    leadingImagePainter as Image.PainterImage?,
    trailingImagePainter as Image.PainterImage?,
    onEvent,
    isVisible,
)

// The compiled form that the slot lambda (SlotContent) calls: flags, modifier and composer first, slots as lambdas.
internal fun showSelectableSegment(
    changed: Int,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    content: androidx.compose.runtime.internal.ComposableLambda,
    frame: androidx.compose.runtime.internal.ComposableLambda,
    isSelected: Boolean,
) = showSelectableSegment(modifier as Modifier, isSelected, { content() }, { size -> frame(size) })
