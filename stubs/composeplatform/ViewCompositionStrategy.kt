// Stand-in for composeplatform.ViewCompositionStrategy, a minified name of Jetpack Compose's ViewCompositionStrategy
// (served only as an AAR), as compiled Compose code names it: the strategies it builds are the androidx stand-in's.
package composeplatform

import androidx.lifecycle.LifecycleOwner

object ViewCompositionStrategy {

    /** Disposes the composition when [lifecycleOwner]'s lifecycle is destroyed. */
    @JvmStatic
    fun DisposeOnLifecycleDestroyed(lifecycleOwner: LifecycleOwner): androidx.compose.ui.platform.ViewCompositionStrategy =
        androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner.lifecycle)
}
