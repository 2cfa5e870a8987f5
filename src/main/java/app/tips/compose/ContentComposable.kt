/*
 * Composable body that hands content to ThemeProvider.ProvideTheme, passing on change flags
 * derived from index.
 */
package app.tips.compose

import compose.content.ThemeProvider
import g4.j_2

object ContentComposable : (Function2<j_2, Int, Unit>, j_2, Int) -> Unit {
    override fun invoke(content: Function2<j_2, Int, Unit>, compose: j_2, index: Int) {
        var changed = index
        // When bits 2 and 4 are both clear, 4 or 2 is picked from compose.r(content); for example,
        // index 0 with r false gives 2, which fails the test below.
        if ((changed and 6) == 0) {
            changed = changed or (if (compose.r(content)) 4 else 2)
        }
        // Nothing changed and composition can be skipped
        if ((changed and 0x13) == 18 && compose.a()) {
            compose.e()
        } else {
            ThemeProvider.ProvideTheme(content, compose, changed and 14)
        }
    }
}
