// Stand-in for imageui.RemoteImage, the design system's remote image composable (served only as an AAR). The
// stand-in reaches no network: it shows nothing of the picture, as the real one does while the picture is loading.
package imageui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import image.ImageSource

@Composable
fun RemoteImage(
    source: ImageSource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) = Unit
