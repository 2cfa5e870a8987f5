// Stand-in for more minified Material 3 names of Jetpack Compose (served only as an AAR), as the Compose code that
// names them calls them: u3.a is Icon, T4_2.a CircularProgressIndicator, C2 the colours of a card, x.f
// rememberTopAppBarState and G7_2.c exitUntilCollapsedScrollBehavior (whose e is its nested scroll connection).
// They emit to the running host's node list like the plain stand-in names; nothing is drawn.
package c4

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

object u3 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
        Icon(painter, contentDescription, modifier, tint)
}

object T4_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Color,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) = CircularProgressIndicator(
        modifier ?: Modifier,
        color,
        if (defaults and 4 != 0) Dp(4f) else Dp(strokeWidth),
    )
}

/** The colours of a card: its container and content, enabled and disabled. */
class C2(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
)

/** The state of a top app bar: how far it is collapsed (never, here, as nothing scrolls by touch). */
class TopAppBarState(initialHeightOffset: Float = 0f) {
    var heightOffset: Float = initialHeightOffset
    val collapsedFraction: Float get() = 0f
}

object x {
    /** rememberTopAppBarState(). */
    @JvmStatic
    fun f(): TopAppBarState = remember { TopAppBarState() }
}

/** A scroll behaviour as compiled code reads it: e is its nested scroll connection, b its state. */
class ScrollBehavior(@JvmField val b: TopAppBarState) : TopAppBarScrollBehavior {
    @JvmField val e: NestedScrollConnection = object : NestedScrollConnection {}
    override val nestedScrollConnection: NestedScrollConnection get() = e
}

object G7_2 {
    /** TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state). */
    @JvmStatic
    fun c(state: TopAppBarState): ScrollBehavior = remember(state) { ScrollBehavior(state) }
}
