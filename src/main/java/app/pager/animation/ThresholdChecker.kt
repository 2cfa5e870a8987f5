/*
 * Sets the shared flag when the value z4.c.f derives from state.a exceeds width minus 128, and
 * then runs the toggle action.
 */
package app.pager.animation

import z4.c
import kotlin.jvm.internal.Ref

class ThresholdChecker(
    val flag: Ref.BooleanRef,
    val width: Int,
    val onThresholdReached: ToggleAction,
) : (c) -> Unit {
    override fun invoke(state: c) {
        val exceeded = z4.c.f(state.a) > width - 128
        flag.element = exceeded
        if (exceeded) onThresholdReached.invoke()
    }
}
