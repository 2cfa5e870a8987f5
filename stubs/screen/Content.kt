// Stand-in for screen.Content, the design system's Compose screen container (served only as an AAR): runs its
// content as it is; nothing is drawn.
package screen

import androidx.compose.runtime.Composable

@Composable
fun Content(content: @Composable () -> Unit) = content()
