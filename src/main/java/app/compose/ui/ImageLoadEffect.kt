/*
 * Loads a segment's images and decides whether to show the segment content or a placeholder.
 * `loadImage` builds one request per source, reports load errors through a callback and returns a
 * painter only after loading succeeds. `showSegmentState` always loads the background. In composed
 * mode it also loads the leading and trailing images, and the trailing image can come from a local
 * overlay resource instead. Content is shown only when every painter its mode needs is ready.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import imageloader.ImageState
import imageloader.rememberImagePainter
import imagerequest.ImageRequest
import loading.showPlaceholder
import placeholder.SegmentPlaceholder
import resources.rememberResourcePainter
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.imageOf
import segmentstate.SegmentEvent
import segmentstate.SegmentState

@Composable
internal fun showSegmentState(
    segmentState: SegmentState,
    onEvent: (SegmentEvent) -> Unit,
    content: @Composable
        (
            backgroundImagePainter: Image.PainterImage,
            leadingImagePainter: Image.PainterImage?,
            trailingImagePainter: Image.PainterImage?,
    ) -> Unit
) {
    val placeholder = SegmentPlaceholder
    // Keyed on `onEvent` and `segmentState`, so the same callback instance survives
    // recompositions. It ignores the failing source and always sends the same snackbar text.
    val onImageLoadError: (String) -> Unit = remember(onEvent, segmentState) {
        { _: String -> onEvent(SegmentEvent.ShowSnackbar("Ошибка загрузки изображения")) }
    }
    // In composed mode the background comes from `backgroundImageUrl` and `imageUrl` moves to the
    // trailing slot; otherwise `imageUrl` itself is the background.
    val backgroundImagePainter = loadImage(
        segmentState,
        if (segmentState.isComposed) segmentState.backgroundImageUrl else segmentState.imageUrl,
        onImageLoadError
    )

    val isComposed = segmentState.isComposed
    val leadingImagePainter: Image.PainterImage?
    val trailingImagePainter: Image.PainterImage?
    if (isComposed) {
        leadingImagePainter = loadImage(segmentState, segmentState.segmentImageUrl, onImageLoadError)
        val overlayImage = segmentState.overlayImage
        trailingImagePainter = if (overlayImage == null) {
            loadImage(segmentState, segmentState.imageUrl, onImageLoadError)
        } else {
            // An overlay resource takes priority over `imageUrl`, and its painter is not waited
            // on, so the trailing slot is filled at once.
            imageOf(rememberResourcePainter(overlayImage.resource), null)
        }
    } else {
        leadingImagePainter = null
        trailingImagePainter = null
    }

    // Every painter is null while loading or after an error, so one failed image in the required
    // set keeps the placeholder visible.
    if (isComposed &&
        backgroundImagePainter != null &&
        trailingImagePainter != null &&
        leadingImagePainter != null
    ) {
        content(backgroundImagePainter, leadingImagePainter, trailingImagePainter)
    } else if (!isComposed && backgroundImagePainter != null) {
        content(backgroundImagePainter, null, null)
    } else {
        showPlaceholder(placeholder, false)
    }
}

@Composable
internal fun loadImage(
    segmentState: SegmentState,
    source: String,
    onEvent: ((String) -> Unit)?
): Image.PainterImage? {
    // The request is rebuilt only when `segmentState` changes; `source` is not a key of this
    // `remember`.
    val imageRequest = remember(segmentState) {
        val builder = ImageRequest.Builder()
        builder.data(source)
        builder.build()
    }
    val asyncImagePainter = rememberImagePainter(imageRequest)

    // Runs whenever the painter state changes and reports an error with the failing source.
    LaunchedEffect(asyncImagePainter, asyncImagePainter.state) {
        if (asyncImagePainter.state is ImageState.Error) onEvent?.invoke(source)
    }

    // Keyed on the painter state, so a new wrapper is produced on each state change; any state
    // other than Success yields null.
    return remember(asyncImagePainter, asyncImagePainter.state) {
        val state = asyncImagePainter.state
        if (state is ImageState.Success) {
            imageOf(state.painter, null)
        } else null
    }
}
