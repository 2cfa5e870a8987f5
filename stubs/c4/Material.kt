// Stand-in for c4, minified Material components of Jetpack Compose (served only as an AAR), as compiled Compose
// code calls them: A7.c is Text, z6_2.a the app bar's Surface. They emit their text to the
// running host's node list and run their content; nothing is drawn.
package c4

import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

object A7 {
    /** Text: [text] with its modifier; the colour, style and line limits that follow change nothing here. */
    @JvmStatic
    fun c(text: String, modifier: Any?, vararg styleAndFlags: Any?) {
        UiNodes.emit("Text", modifier as? Modifier, text = text)
    }
}

object z6_2 {
    /** Surface: runs its content inside its modifier; colours and elevation change nothing here. */
    @JvmStatic
    fun a(
        modifier: Any?,
        shape: Any?,
        color: Any?,
        contentColor: Any?,
        tonalElevation: Float,
        shadowElevation: Float,
        border: Any?,
        content: Function2<*, *, *>,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        UiNodes.container("Surface", modifier as? Modifier) { invokeComposable(content, composer, 0) }
    }
}
