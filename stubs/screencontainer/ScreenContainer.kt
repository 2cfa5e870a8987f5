// Stand-in for screencontainer.ScreenContainer, the design system's Compose screen wrapper (served only as an AAR), as
// the Compose code that names it calls it: it sets the screen's background and runs the content; nothing is drawn here,
// so the wrapper only runs the content.
package screencontainer

import androidx.compose.runtime.Composable

@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    content()
}
