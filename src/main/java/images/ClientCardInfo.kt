package images

import androidx.compose.runtime.Composable

/**
 * Shows the clients' pictures (avatars) of the clients screens. This build fetches no pictures,
 * so a request shows its placeholder, as it does until its picture has loaded.
 */
interface ClientCardInfo {
    @Composable
    fun Content(request: ImageRequest) {
        request.placeholder()
    }
}
