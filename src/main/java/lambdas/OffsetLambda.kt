package lambdas

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import y3.b

/**
 * An offset lambda chosen by [kind]: 6 is a dragged item's offset (see
 * [app.pager.animation.DragReorderModifier]), [first]'s animated value across and [second]'s down, as the drag
 * moves them.
 */
class OffsetLambda(private val kind: Int, private val first: b<*, *>, private val second: b<*, *>) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = when (kind) {
        6 -> IntOffset((first.d() as Float).roundToInt(), (second.d() as Float).roundToInt())
        else -> throw IllegalArgumentException("No offset of kind $kind")
    }
}
