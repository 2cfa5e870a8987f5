package app.pager.animation

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import app.pager.widget.renderWidget
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * One row of the menu widget list: the widget's own row, moved sideways by its [slideState]
 * ([swipeThreshold] pixels). A horizontal swipe past the threshold slides it (reported through
 * [onSlide]) and, on release, a slid row moves one place that way ([onMove]). Unchecking the widget
 * deletes it from the menu, checking it again restores it.
 */
@Composable
fun MenuWidgetItem(
    widget: PrideTixDomainModel.Widget,
    index: Int,
    slideState: SlideState,
    swipeThreshold: Int,
    onSlide: (Int, PrideTixDomainModel.Widget, SlideState) -> Unit,
    onMove: (Int, Int) -> Unit,
    onDeleteWidget: () -> Unit,
    onRestoreWidget: () -> Unit
) {
    val offsetX = when (slideState) {
        SlideState.NONE -> 0
        SlideState.RIGHT -> swipeThreshold
        SlideState.LEFT -> -swipeThreshold
    }
    val modifier = Modifier
        .pointerInput(index, widget.isDraggable) {
            if (!widget.isDraggable) return@pointerInput
            var dragged = 0f
            detectHorizontalDragGestures(
                onDragStart = { dragged = 0f },
                onDragEnd = {
                    when {
                        dragged >= swipeThreshold -> onMove(index, index + 1)
                        dragged <= -swipeThreshold && index > 0 -> onMove(index, index - 1)
                        else -> onSlide(index, widget, SlideState.NONE)
                    }
                },
                onDragCancel = { onSlide(index, widget, SlideState.NONE) },
                onHorizontalDrag = { change, amount ->
                    change.consume()
                    dragged += amount
                    val state = when {
                        dragged >= swipeThreshold -> SlideState.RIGHT
                        dragged <= -swipeThreshold -> SlideState.LEFT
                        else -> SlideState.NONE
                    }
                    onSlide(index, widget, state)
                }
            )
        }
        .offset { IntOffset(x = offsetX, y = 0) }
    Box(modifier = modifier) {
        widget.renderWidget { _, checked -> if (checked) onRestoreWidget() else onDeleteWidget() }
    }
}
