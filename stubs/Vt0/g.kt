// Stand-in for Vt0.g, the minified AsyncImage of the Coil image loader (served only as an AAR), as compiled
// Compose code calls it: c shows the image of a request. Nothing is loaded over the network here, so the
// image is emitted with its address as its description.
package Vt0

import Xt0.e
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

object g {
    @JvmStatic
    fun c(request: e, contentDescription: String?, modifier: Any?, vararg placeholdersAndFlags: Any?) {
        UiNodes.emit("AsyncImage", modifier as? Modifier, contentDescription = contentDescription ?: request.data, role = "Image")
    }
}
