// Stand-in for images.PainterImages, Jetpack Compose foundation's Image (served only as an AAR) in the compiled
// form that compiled Compose code calls: the composer and changed flags after the arguments.
package images

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import graphics.TintColorFilter

object PainterImages {
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
        alpha: Float, colorFilter: TintColorFilter?, composer: Any?, changed: Int, defaults: Int) =
        androidx.compose.foundation.Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale, alpha,
            colorFilter?.let { ColorFilter.tint(it.color) })
}
