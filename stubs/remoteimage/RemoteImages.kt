// Stand-in for remoteimage.RemoteImages, the design system's remote image loader for Compose (served only as an
// AAR), as compiled Compose code calls it: rememberRemoteImage(request, placeholder, error, ..., contentScale,
// ..., composer, changed, defaults) keeps, per call site, the state of the picture at the request's address.
// The stand-in reaches no network, so the state shows the placeholder painter, as the real one does until the
// picture has loaded.
package remoteimage

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import imagesource.ImageSource

/** What a remote image shows now: its painter, and whether the picture has loaded. */
class RemoteImageState(val request: ImageSource, val painter: Painter, val isLoaded: Boolean)

object RemoteImages {
    @JvmStatic
    fun rememberRemoteImage(
        request: ImageSource,
        placeholder: Painter,
        error: Painter?,
        onLoading: Any?,
        onSuccess: Any?,
        onError: Any?,
        contentScale: Any?,
        filterQuality: Int,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ): RemoteImageState = remember(request) { RemoteImageState(request, placeholder, false) }
}
