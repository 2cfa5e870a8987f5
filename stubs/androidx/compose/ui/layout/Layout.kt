// Stand-in for androidx.compose.ui.layout (Jetpack Compose UI, served only as an AAR). Nothing is measured:
// a Layout runs its content so that what the content emits reaches the node list.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Bare markers here; Compose's ContentScale computes a scale factor from source and destination
 * sizes.
 */
interface ContentScale {
    companion object {
        val Crop: ContentScale = object : ContentScale {}
        val Fit: ContentScale = object : ContentScale {}
        val FillBounds: ContentScale = object : ContentScale {}
        val FillWidth: ContentScale = object : ContentScale {}
        val FillHeight: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
        val None: ContentScale = object : ContentScale {}
    }
}

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set
    val measuredWidth: Int get() = width
    val measuredHeight: Int get() = height

    /** Places placeables; nothing is drawn, so placing only records the position. */
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {
            placedAt = IntOffset(x, y)
        }
        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) {
            placedAt = position
        }
        /**
         * No right-to-left mirroring here, unlike Compose.
         */
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) = place(x, y)
        fun Placeable.placeRelative(position: IntOffset, zIndex: Float = 0f) = place(position)
    }

    var placedAt: IntOffset? = null
}

interface Measurable {
    val parentData: Any? get() = null
    fun measure(constraints: Constraints): Placeable
    /**
     * Always 0 in this stub; Compose derives intrinsics from the child's layout.
     */
    fun minIntrinsicHeight(width: Int): Int = 0
    fun maxIntrinsicHeight(width: Int): Int = 0
    fun minIntrinsicWidth(height: Int): Int = 0
    fun maxIntrinsicWidth(height: Int): Int = 0
}

interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr

    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
            override fun placeChildren() {
                object : Placeable.PlacementScope() {}.placementBlock()
            }
        }
}

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: () -> Unit): List<Measurable>
}

/**
 * Both overloads ignore measurePolicy here, unlike Compose, which measures and places with it.
 */
fun Layout(content: () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    UiNodes.container("Layout", modifier) { content() }
}

fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    UiNodes.container("Layout", modifier) {}
}

/** Runs each slot's content when the measure block asks for it; the block runs once, against no size. */
fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
    UiNodes.container("SubcomposeLayout", modifier) {
        val scope = object : SubcomposeMeasureScope {
            override val density: Float = 1f
            override val fontScale: Float = 1f
            override fun subcompose(slotId: Any?, content: () -> Unit): List<Measurable> {
                content()
                return listOf(object : Measurable {
                    override fun measure(constraints: Constraints): Placeable = object : Placeable() {}
                })
            }
        }
        scope.measurePolicy(Constraints()).placeChildren()
    }
}

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
}

/**
 * These return the chain unchanged, so their lambdas never run, unlike Compose.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this
fun Modifier.layoutId(layoutId: Any): Modifier = this
fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this
