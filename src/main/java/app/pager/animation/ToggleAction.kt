/*
 * Flips the boolean state and launches an AwaitBothStep over both animations. It then calls
 * onToggled straight away, without waiting for that coroutine.
 */
package app.pager.animation

import g4.o0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y3.b
import app.pager.animation.PagerAnimation.AwaitBothStep
import y3.n

class ToggleAction(
    val flagState: o0<Boolean>,
    val scope: CoroutineScope,
    val onToggled: () -> Unit,
    val startAnim: b<Float, n>,
    val endAnim: b<Float, n>,
) : () -> Unit {
    override fun invoke() {
        flagState.value = !flagState.value
        scope.launch(block = AwaitBothStep(startAnim, endAnim))
        onToggled()
    }
}
