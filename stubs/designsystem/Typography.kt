// Stand-in for designsystem.h2, the design system's second-level heading text in Compose (served only as an
// AAR), as the Compose code that names it calls it: it emits its text to the running host's node list.
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

@Composable
fun h2(text: String, modifier: Modifier = Modifier) {
    UiNodes.emit("Text", modifier, text = text)
}
