/*
 * Begins a page scroll by launching a ResetStep on the left animation and a FlingStep on the right
 * one. The FlingStep receives the indices, the shared refs and the page-change callback.
 */
package app.pager.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import y3.b
import app.pager.animation.PagerAnimation.FlingStep
import app.pager.animation.PagerAnimation.ResetStep
import y3.n

class ScrollStartAction(
    val scope: CoroutineScope,
    val leftAnim: b<Float, n>,
    val rightAnim: b<Float, n>,
    val startIndex: Int,
    val position: Ref.IntRef,
    val onPageChange: (Int, Int) -> Unit,
    val targetPage: Int,
    val target: Ref.IntRef,
) : () -> Job {
    override fun invoke(): Job {
        scope.launch(block = ResetStep(leftAnim))
        // Only the fling job is returned, so the reset job is not tracked by callers.
        return scope.launch(
            block = FlingStep(rightAnim, startIndex, position, onPageChange, targetPage, target)
        )
    }
}
