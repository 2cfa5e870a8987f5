// Stand-in for z3.Z, the minified Image composable of Jetpack Compose Foundation (served only as an AAR), as
// compiled Compose code calls it: a(painter, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter, composer, changed, defaults) emits an image node with its description.
package z3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

object Z {
    @JvmStatic
    fun a(
        painter: Any?,
        contentDescription: String?,
        modifier: Any?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        UiNodes.emit("Image", modifier as? Modifier, contentDescription = contentDescription, role = "Image")
    }
}
