package app.compose.ui

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Ref

/**
 * The content slot of a segment, as [SubcomposeMeasureLambda] composes it: it runs [content] once
 * the background has been measured; [maxWidth] and [maxHeight] hold the background's size.
 */
class SegmentContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val maxWidth: Ref.IntRef,
    @JvmField val maxHeight: Ref.IntRef,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        content.invoke(composer, changed)
    }
}
