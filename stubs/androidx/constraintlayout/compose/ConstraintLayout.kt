// Stand-in for androidx.constraintlayout.compose (ConstraintLayout for Compose, served only as an AAR).
// Nothing is laid out: the constraint blocks run against plain anchors, and the content runs as in a Box.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.unit.Dp

class Dimension private constructor(val name: String) {
    companion object {
        val wrapContent = Dimension("wrapContent")
        val fillToConstraints = Dimension("fillToConstraints")
        val matchParent = Dimension("matchParent")
        val preferredWrapContent = Dimension("preferredWrapContent")
        /**
         * The dp is dropped, so the result keeps no size, unlike the library, where it fixes one.
         */
        fun value(dp: Dp) = Dimension("value")
    }
}

/** An anchor of a reference: linking only records the target. */
class HorizontalAnchor(val owner: Any, val side: String) {
    var target: HorizontalAnchor? = null
        private set

    fun linkTo(anchor: HorizontalAnchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        target = anchor
    }
}

class VerticalAnchor(val owner: Any, val side: String) {
    var target: VerticalAnchor? = null
        private set

    fun linkTo(anchor: VerticalAnchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        target = anchor
    }
}

open class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(this, "top")
    val bottom = HorizontalAnchor(this, "bottom")
    val start = VerticalAnchor(this, "start")
    val end = VerticalAnchor(this, "end")
    val absoluteLeft = VerticalAnchor(this, "left")
    val absoluteRight = VerticalAnchor(this, "right")
}

class ConstrainScope internal constructor(val ref: ConstrainedLayoutReference) {
    val parent = ConstrainedLayoutReference("parent")
    val top get() = ref.top
    val bottom get() = ref.bottom
    val start get() = ref.start
    val end get() = ref.end
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f

    /**
     * The bias and the anchors' margins are ignored; the library places the item by them.
     */
    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = Dp(0f), bottomMargin: Dp = Dp(0f), bias: Float = 0.5f) {
        this.top.linkTo(top, topMargin)
        this.bottom.linkTo(bottom, bottomMargin)
    }

    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = Dp(0f), endMargin: Dp = Dp(0f), bias: Float = 0.5f) {
        this.start.linkTo(start, startMargin)
        this.end.linkTo(end, endMargin)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.start, other.end)
    fun centerVerticallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.top, other.bottom)
    fun centerTo(other: ConstrainedLayoutReference) {
        centerHorizontallyTo(other)
        centerVerticallyTo(other)
    }
}

class ConstraintLayoutScope internal constructor() {
    private var next = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(next++)

    /**
     * Runs the block at once and returns the modifier unchanged, so nothing ties the element to
     * ref, unlike the library.
     */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        ConstrainScope(ref).constrainBlock()
        return this
    }
}

fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = 257,
    animateChanges: Boolean = false,
    content: ConstraintLayoutScope.() -> Unit,
) {
    UiNodes.container("ConstraintLayout", modifier) { ConstraintLayoutScope().content() }
}
