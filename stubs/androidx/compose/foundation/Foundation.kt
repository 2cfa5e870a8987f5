// Stand-in for androidx.compose.foundation (Jetpack Compose Foundation, served only as an AAR): click
// modifiers keep their action for the emitted nodes, Image emits a node with its content description, and
// drawing and scrolling modifiers give the chain back unchanged, as nothing is drawn.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/** Shows that an element is pressed; nothing is drawn here. */
interface Indication

val LocalIndication = staticCompositionLocalOf<Indication?> { null }

class OverscrollConfiguration

val LocalOverscrollConfiguration = staticCompositionLocalOf<OverscrollConfiguration?> { OverscrollConfiguration() }

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this

data class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role?.toString(), onClick))

/**
 * The interaction source and indication are ignored here; in Compose the source receives press
 * interactions and the indication draws the pressed state.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role?.toString(), onClick))

/**
 * onLongClick and onDoubleClick are dropped in this stub, unlike Compose, which calls them on a
 * long press or a double tap; only onClick reaches the node.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role?.toString(), onClick))

/** The scroll position of a scrollable element; it only changes when code scrolls it. */
open class ScrollState(initial: Int) {
    private val position: MutableState<Int> = mutableStateOf(initial)
    val value: Int get() = position.value
    var maxValue: Int = Int.MAX_VALUE
        internal set
    // Always false in this stub; in Compose it is true while a drag, fling or animated scroll is
    // running.
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0

    suspend fun scrollTo(value: Int): Float {
        val old = position.value
        position.value = value.coerceIn(0, maxValue)
        return (position.value - old).toFloat()
    }

    suspend fun animateScrollTo(value: Int) {
        // Jumps at once through scrollTo in this stub, where Compose animates toward the target.
        scrollTo(value)
    }

    fun dispatchRawDelta(delta: Float): Float {
        val old = position.value
        position.value = (old + delta.toInt()).coerceIn(0, maxValue)
        return (position.value - old).toFloat()
    }
}

/**
 * Uses remember, so the position is lost when saved state is restored; Compose uses
 * rememberSaveable.
 */
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    UiNodes.emit("Image", modifier, contentDescription = contentDescription, role = "Image")
}

fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    UiNodes.emit("Image", modifier, contentDescription = contentDescription, role = "Image")
}

/** A drawing area: nothing is drawn, so only its modifier's node is kept. */
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    UiNodes.container("Canvas", modifier) {}
}
