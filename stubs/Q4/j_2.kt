// Stand-in for Q4.j_2, the minified ContentScale of Jetpack Compose UI (androidx.compose.ui.layout, served only
// as an AAR), as compiled Compose code reads its companion's values: a Crop, b Fit, c FillHeight, d FillWidth,
// e Inside, f None, g FillBounds.
package Q4

import androidx.compose.ui.layout.ContentScale

object j_2 {
    object a {
        @JvmField val a: ContentScale = ContentScale.Crop
        @JvmField val b: ContentScale = ContentScale.Fit
        @JvmField val c: ContentScale = ContentScale.FillHeight
        @JvmField val d: ContentScale = ContentScale.FillWidth
        @JvmField val e: ContentScale = ContentScale.Inside
        @JvmField val f: ContentScale = ContentScale.None
        @JvmField val g: ContentScale = ContentScale.FillBounds
    }
}
