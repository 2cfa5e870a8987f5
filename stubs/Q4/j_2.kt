// Stand-in for Q4.j_2, the minified ContentScale of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code reads it: a.e is ContentScale.Crop.
package Q4

import androidx.compose.ui.layout.ContentScale

interface j_2 {
    object a {
        @JvmField val e: ContentScale = ContentScale.Crop
    }
}
