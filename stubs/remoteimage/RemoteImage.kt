// Stand-in for remoteimage.RemoteImage, the design system's remote image composable (served only as an AAR).
// The stand-in reaches no network: it shows nothing of the picture and reports neither success nor error,
// as the real one does while the picture is loading.
package remoteimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import imagemodel.ImageModel

@Composable
fun RemoteImage(
    model: ImageModel,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onError: () -> Unit = {},
) = Unit

/** The same image for an [ImageSource] request, scaled by [contentScale] once it would load. */
@Composable
fun RemoteImage(
    model: imagesource.ImageSource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale,
) = Unit

/** The picture of a [imagerequest.RemoteImageRequest]; [error] is what the real one shows when loading fails. */
@Composable
fun RemoteImage(
    request: imagerequest.RemoteImageRequest,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: @Composable () -> Unit = {},
) = Unit
