// Stand-in for uikit.ComposeHelper, a minified name of the design system's Compose theme wrapper (served only as an
// AAR), as the Compose code that names it calls it: it runs the content inside the theme. The stand-in's
// theme values come from their composition locals' defaults, so the wrapper only runs the content.
package uikit

import androidx.compose.runtime.invokeComposable

object ComposeHelper {
    operator fun invoke(content: () -> Unit) {
        content()
    }

    @JvmStatic
    fun wrap(content: Function2<*, *, *>, composer: Any?, changed: Int) {
        invokeComposable(content, composer, changed)
    }
}
