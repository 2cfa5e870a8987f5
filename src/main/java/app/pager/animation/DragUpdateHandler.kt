/*
 * Handles each drag event for the pager. It launches coroutines that add the drag deltas to two
 * animations. It then turns the trailing animation's magnitude into a whole-page offset, snapping
 * only within a quarter page of a boundary. The offset is clamped to the valid page range and
 * turned into a swipe direction. Revealed and hidden indices go to onSettled, and the signed
 * offset is stored in pendingOffset.
 */
package app.pager.animation

import M4.m
import M4.y
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import y3.b
import app.pager.animation.PagerAnimation.ValueSetAltStep
import app.pager.animation.PagerAnimation.ValueSetStep
import y3.n

class DragUpdateHandler(
    val leadingAnim: b<Float, n>,
    val scope: CoroutineScope,
    val trailingAnim: b<Float, n>,
    val lastOffset: Ref.IntRef,
    val offset: Ref.IntRef,
    val currentIndex: Int,
    val minIndex: Int,
    val pageCount: Int,
    val pageSize: Int,
    val onSettled: (Int, Int, SwipeDirection) -> Unit,
    val pendingOffset: Ref.IntRef,
) : (y) -> Unit {
    override fun invoke(drag: y) {
        scope.launch(block = ValueSetStep(leadingAnim, (leadingAnim.d() as Number).toFloat() + z4.c.f(m.f(drag, false))))

        scope.launch(block = ValueSetAltStep(trailingAnim, (trailingAnim.d() as Number).toFloat() + z4.c.g(m.f(drag, false))))

        val sign = Math.signum((trailingAnim.d() as Number).toFloat()).toInt()
        // The previous event's offset is saved first, so the "keep" branch below falls back to it.
        lastOffset.element = offset.element

        var threshold = (trailingAnim.d() as Number).toFloat() * sign
        val snapSize = (pageSize / 4).toFloat()
        val half = pageSize.toFloat()
        val prevPage = (threshold / half).toInt()
        val prevThreshold = ((threshold + snapSize) / half).toInt()
        val lowerEdge = (threshold - snapSize) - 1
        val nextPage = (lowerEdge / half).toInt()

        // Snap only near page boundaries; otherwise keep the previous offset
        val newOffset = if (lowerEdge < 0) 0
        else if (prevThreshold > prevPage) prevThreshold
        else if (nextPage < prevPage) prevPage
        else lastOffset.element

        // Backward swipes cannot go below minIndex: with currentIndex 2, minIndex 0 and offset 3,
        // the result is 2. Forward swipes cap at pageCount minus currentIndex.
        val coercedOffset = if (sign < 0)
            if (currentIndex - newOffset < minIndex) currentIndex - minIndex else newOffset
        else
            if (newOffset > pageCount - currentIndex) pageCount - currentIndex else newOffset

        offset.element = coercedOffset

        val direction = if (coercedOffset != 0 && sign > 0) SwipeDirection.UP
        else if (coercedOffset != 0 && sign < 0) SwipeDirection.DOWN
        else SwipeDirection.NONE

        // A downward swipe hides the page just before the current one and reveals the one offset
        // pages back. Otherwise the page offset pages ahead is hidden and the next page is
        // revealed.
        val hidden = if (direction == SwipeDirection.DOWN) currentIndex - 1 else currentIndex + coercedOffset
        val revealed = if (direction == SwipeDirection.DOWN) currentIndex - coercedOffset else currentIndex + 1
        onSettled(revealed, hidden, direction)

        pendingOffset.element = offset.element * sign
        if (!z4.c.c(m.f(drag, false), 0L)) {
            drag.a()
        }
    }
}
