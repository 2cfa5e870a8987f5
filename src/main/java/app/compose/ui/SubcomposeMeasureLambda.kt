/*
 * Measures a layout with two slots. The background slot is composed and measured first, and its
 * largest width and height become the layout's size. When hasContent is true, a content slot is
 * composed through SegmentContentLambda, which is given the size holders, and each content child
 * is measured at exactly the background's width. Placement is handed to DispatchLambda with tag 0,
 * which puts every child at the origin.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class SubcomposeMeasureLambda(
    @JvmField val background: ComposableLambda,
    @JvmField val content: ComposableLambda,
    @JvmField val hasContent: Boolean,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Both holders start at 0 and are passed to SegmentContentLambda. With no background
        // children, the layout is 0 by 0.
        val maxWidth = Ref.IntRef()
        val maxHeight = Ref.IntRef()

        val mapped = scope.subcompose(
            slotId = "background",
            content = background as @Composable () -> Unit,
        )
        // Background children get the incoming constraints unchanged, and the layout size is the
        // maximum over them: children of 100×40 and 80×60 give 100×60.
        val placeables = mapped.map { element -> element.measure(constraints) }
        placeables.forEach { placeable ->
            maxWidth.element = maxOf(maxWidth.element, placeable.width)
            maxHeight.element = maxOf(maxHeight.element, placeable.height)
        }

        // The content slot is measured with the width fixed to the widest background.
        val placeables2 = if (hasContent) {
            val mapped2 = scope.subcompose(
                slotId = "content",
                content = composableLambdaInstance(
                    -783372026,
                    true,
                    SegmentContentLambda(content, maxWidth, maxHeight),
                ) as @Composable () -> Unit,
            )

            // Only the width is fixed; the height keeps the incoming bounds, so a content child's
            // height is not limited to the background's height.
            val sized = mapped2.map { element ->
                element.measure(
                    constraints.copy(minWidth = maxWidth.element, maxWidth = maxWidth.element),
                )
            }
            sized
        } else {
            null
        }
        // The reported size comes from the background alone, whatever size the content has.
        return scope.layout(
            maxWidth.element,
            maxHeight.element,
            placementBlock = DispatchLambda(0, placeables, placeables2) as Placeable.PlacementScope.() -> Unit,
        )
    }
}
