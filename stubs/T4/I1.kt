// Stand-in for the minified Compose UI class T4.I1 (androidx.compose.ui.platform, served only as an
// AAR), which holds the view composition strategies under their minified names.
package T4

import androidx.compose.ui.platform.ViewCompositionStrategy

object I1 {
    /** Disposes the composition when the view's lifecycle owner is destroyed. */
    @JvmField
    val d_2: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
