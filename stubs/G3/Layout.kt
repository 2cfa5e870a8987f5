// Stand-in for G3, the minified layout package of Jetpack Compose Foundation (served only as an AAR), as
// compiled Compose code calls it: e is Arrangement (a Start, c Top, e Center, g() spacedBy), k_2.e gives a
// Box's measure policy, t.a a Column's, F0.b a Row's, v0 is PaddingValues (x0 its implementation) and m a
// BoxScope (b() aligns).
// Nothing is measured here, so a measure policy only places nothing in no space.
package G3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal val EmptyPolicy = MeasurePolicy { _, _ -> layout(0, 0) {} }

object e {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
}

object k_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = EmptyPolicy

    /** A Box with no content (the compiled form of Box(modifier)). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Any?, changed: Int) = androidx.compose.foundation.layout.Box(modifier as? Modifier ?: Modifier)
}

object t {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        EmptyPolicy
}

object F0 {
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
        EmptyPolicy
}

/** Padding on each side, as compiled code names PaddingValues. */
interface v0 : PaddingValues {
    /** The top padding in dp (calculateTopPadding). */
    fun d(): Float = calculateTopPadding().value

    /** The bottom padding in dp (calculateBottomPadding). */
    fun a(): Float = calculateBottomPadding().value
}

/** PaddingValuesImpl: the padding in dp on the start, top, end and bottom sides. */
class x0(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
) : v0 {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) a else c)
    override fun calculateTopPadding(): Dp = Dp(b)
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) c else a)
    override fun calculateBottomPadding(): Dp = Dp(d)
}

/** Scope of a Box's content: b() aligns a child. */
interface m {
    fun b(modifier: Modifier, alignment: Alignment): Modifier = modifier as? Modifier ?: Modifier
}

/** Scope of a Column's content, as compiled code names it. */
interface v

/** Scope of a BoxWithConstraints' content, as compiled code names it: f() is the maximum height in dp. */
interface r {
    fun f(): Float
}
