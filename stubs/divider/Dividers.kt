// Stand-in for divider.Dividers, the design system's divider line (served only as an AAR), as compiled Compose
// code calls it: horizontalDivider(thickness, changed, defaults, color, modifier, composer) draws a full-width
// line, which here is a node of kind "Divider".
package divider

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodes

object Dividers {
    @JvmStatic
    fun horizontalDivider(thickness: Float, changed: Int, defaults: Int, color: Color, modifier: Modifier?, composer: Any?) {
        UiNodes.container("Divider", modifier) {}
    }
}
