package compose.content

import androidx.compose.runtime.invokeComposable

/** [ProvideTheme] in the form compiled Compose code calls it: with the content lambda, the composer and the changed flags. */
object ThemeProvider {
    @JvmStatic
    fun ProvideTheme(content: Function2<*, *, *>, composer: Any?, changed: Int) {
        ProvideTheme { invokeComposable(content, composer, changed) }
    }
}
