// Stand-in for Xx.d_2, the minified text field of the design system's Compose components (served only as an
// AAR), as compiled Compose code calls it: a shows a field with its title and value, and hands edits to
// onValueChange.
package Xx

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import h5.H
import ru.sber.nova.composecore.utils.segment.Text

object d_2 {
    @JvmStatic
    fun a(title: Text?, onValueChange: Function1<*, *>, modifier: Any?, value: H, vararg styleAndFlags: Any?) {
        val label = title?.resolve(LocalContext.current)?.toString()
        UiNodes.emit("TextField", modifier as? Modifier, text = value.text, contentDescription = label)
    }
}
