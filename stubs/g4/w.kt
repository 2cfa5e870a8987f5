// Stand-in for g4.w, the minified CompositionLocalProvider of Jetpack Compose's runtime (served only as an
// AAR), as compiled Compose code calls it: a runs the content with the value provided.
package g4

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.invokeComposable

object w {
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Any?, changed: Int) {
        CompositionLocalProvider(value) { invokeComposable(content, composer, 0) }
    }
}
