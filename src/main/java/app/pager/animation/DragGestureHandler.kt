package app.pager.animation

import M4.E
import g4.o0
import kotlin.coroutines.Continuation
import y3.b
import y3.n

/**
 * The drag gesture of a reorderable item as the compiled [DragReorderModifier] creates it: the item's
 * [PagerAnimation] under its compiled name, which also takes the coroutine the compiled form passes (null).
 */
class DragGestureHandler(
    dragging: o0<Boolean>,
    onDragStarted: () -> Unit,
    offsetX: b<Float, n>,
    offsetY: b<Float, n>,
    index: Int,
    itemCount: Int,
    itemSize: Int,
    spacing: Int,
    onShift: (Int, Int, ItemShift) -> Unit,
    onMove: (Int, Int) -> Unit,
    completion: Continuation<*>?,
) : suspend (E) -> Unit {
    private val animation = PagerAnimation(dragging, onDragStarted, offsetX, offsetY, index, itemCount, itemSize, spacing, onShift, onMove)

    override suspend fun invoke(pointerScope: E) = animation(pointerScope)
}
