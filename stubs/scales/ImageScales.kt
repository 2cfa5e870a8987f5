// Stand-in for scales.ImageScales, Jetpack Compose UI's ContentScale values (served only as an AAR) under the
// names compiled Compose code reads them by.
package scales

import androidx.compose.ui.layout.ContentScale

object ImageScales {
    object Options {
        val iconScale: ContentScale = ContentScale.Fit
    }
}
