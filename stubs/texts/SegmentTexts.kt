// Stand-in for texts.SegmentTexts, the design system's text label (served only as an AAR) in the compiled form
// that compiled Compose code calls: the composer, changed flags and defaults mask after the arguments.
package texts

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

object SegmentTexts {
    @JvmStatic
    fun label(text: String, modifier: Modifier, maxLines: Int, style: Any?, color: Any?, composer: Any?, changed: Int, defaults: Int) =
        Text(text, modifier)
}
