/*
 * Draws list items that shift aside to make room during a drag-to-reorder. SempDraggableListItem
 * turns a SlideState into an animated horizontal offset of spacing pixels. When enabled, it
 * attaches draggableSlide, whose start and stop callbacks toggle a local dragging flag. The stop
 * callback reports the move through updateItemPosition. DraggableSlideItem does the same
 * vertically from an ItemShift.
 */
package app.pager.animation

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun SempDraggableListItem(
    anchor: Int,
    startIndex: Int,
    endIndex: Int,
    slideState: SlideState,
    updateSlideState: (Int, Int, slideState: SlideState) -> Unit,
    updateItemPosition: (Int, Int) -> Unit,
    spacing: Int,
    enabled: Boolean,
    shadowShape: Shape,
    itemContent: @Composable BoxScope.() -> Unit
) {
    // With spacing 120, RIGHT places the item at x = 120 and LEFT at x = -120.
    val targetOffsetX = when(slideState) {
        SlideState.NONE -> 0
        SlideState.RIGHT -> spacing
        SlideState.LEFT -> -spacing
    }
    // Each new target animates from the current offset rather than jumping, so neighbours glide
    // into place.
    val offsetX = animateIntAsState(targetValue = targetOffsetX)
    var isDragging by remember { mutableStateOf(false) }

    // The lambda is remembered once and reads isDragging through its state delegate, so it sees
    // the current value. Only the first stop after a start reports the move; any later call does
    // nothing until the next start.
    val onStopDrag: (Int, Int) -> Unit = remember {
        { from: Int, to: Int ->
            if (isDragging) {
                isDragging = false
                updateItemPosition(from, to)
            }
        }
    }

    // The dragged item is drawn above its neighbours and casts a shadow
    val dragZIndex = if (isDragging) 1f else 0f
    val shadowElevation = if (isDragging) 8.dp else 0.dp

    // Only enabled items are draggable and cast the drag shadow.
    val modifier = if (enabled) {
        val onStartDrag: () -> Unit = remember { { isDragging = true } }
        Modifier
            .draggableSlide(
                anchor = anchor,
                startIndex = startIndex,
                endIndex = endIndex,
                spacing = spacing,
                updateSlideState = updateSlideState,
                onStartDrag = onStartDrag,
                onStopDrag = onStopDrag
            )
            .offset { IntOffset(x = offsetX.value, y = 0) }
            .zIndex(dragZIndex)
            .shadow(shadowElevation, shadowShape)
    } else {
        // Disabled items keep the animated offset, so they still slide aside when a neighbour is
        // dragged.
        Modifier
            .offset { IntOffset(x = offsetX.value, y = 0) }
            .zIndex(dragZIndex)
    }

    Box(modifier = modifier) {
        itemContent()
    }
}

/**
 * The compiled form's reorderable list item, the vertical twin of [SempDraggableListItem]: [content] moves
 * [spacing] up or down while [shift] says a dragged item pushes it that way, and an [enabled] item can be dragged
 * itself ([DragReorderModifier]), which reports the items it passes through [onShift] and its drop through
 * [onMove]. [style] is kept unused.
 */
@Composable
fun DraggableSlideItem(
    index: Int,
    itemCount: Int,
    itemSize: Int,
    shift: ItemShift,
    onShift: (Int, Int, ItemShift) -> Unit,
    onMove: (Int, Int) -> Unit,
    spacing: Int,
    enabled: Boolean,
    style: slideitem.SlideItemStyle,
    content: o4.a,
    composer: g4.j_2,
    changed: Int,
) {
    // Here UP is negative y: with spacing 80, UP gives -80 and DOWN gives 80.
    val targetOffsetY = when (shift) {
        ItemShift.NONE -> 0
        ItemShift.UP -> -spacing
        ItemShift.DOWN -> spacing
    }
    val offsetY = animateIntAsState(targetValue = targetOffsetY)
    val dragModifier = if (enabled) {
        // The drag modifier is built and invoked directly with the current composer, and its
        // result is cast to Modifier.
        DragReorderModifier({}, index, itemCount, itemSize, spacing, onShift, onMove).invoke(Modifier, composer, 0) as Modifier
    } else {
        Modifier
    }
    // The vertical offset is applied after the drag modifier.
    Box(modifier = dragModifier.offset { IntOffset(x = 0, y = offsetY.value) }) {
        content(this, composer, 0)
    }
}
