package app.pager.animation

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.roundToInt

/**
 * Lets the item at [anchor] be dragged sideways within [startIndex]..[endIndex]: every [spacing]
 * pixels of drag moves its target one place, the items it passes slide the other way through
 * [updateSlideState], and the drop reports the move from [anchor] to the target through [onStopDrag].
 */
fun Modifier.draggableSlide(
    anchor: Int,
    startIndex: Int,
    endIndex: Int,
    spacing: Int,
    updateSlideState: (Int, Int, SlideState) -> Unit,
    onStartDrag: () -> Unit,
    onStopDrag: (Int, Int) -> Unit,
): Modifier = pointerInput(anchor, startIndex, endIndex) {
    var dragged = 0f
    var target = anchor
    detectHorizontalDragGestures(
        onDragStart = {
            dragged = 0f
            target = anchor
            onStartDrag()
        },
        onDragEnd = {
            updateSlideState(startIndex, endIndex, SlideState.NONE)
            onStopDrag(anchor, target)
        },
        onDragCancel = {
            updateSlideState(startIndex, endIndex, SlideState.NONE)
            onStopDrag(anchor, anchor)
        },
        onHorizontalDrag = { change, amount ->
            change.consume()
            dragged += amount
            val steps = if (spacing > 0) (dragged / spacing).roundToInt() else 0
            target = (anchor + steps).coerceIn(startIndex, endIndex)
            when {
                target > anchor -> {
                    updateSlideState(startIndex, anchor, SlideState.NONE)
                    if (target < endIndex) updateSlideState(target + 1, endIndex, SlideState.NONE)
                    updateSlideState(anchor + 1, target, SlideState.LEFT)
                }
                target < anchor -> {
                    if (target > startIndex) updateSlideState(startIndex, target - 1, SlideState.NONE)
                    updateSlideState(anchor, endIndex, SlideState.NONE)
                    updateSlideState(target, anchor - 1, SlideState.RIGHT)
                }
                else -> updateSlideState(startIndex, endIndex, SlideState.NONE)
            }
        },
    )
}
