package avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import images.ClientCardInfo
import images.ImageRequest
import typography.LabelText

/** A client's round avatar of [size]: the picture at [url], the client's [initials] in its place. */
@Composable
fun ClientAvatar(info: ClientCardInfo, url: String, initials: String, size: Dp, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        info.Content(
            ImageRequest(
                url = url,
                placeholder = { LabelText(initials) },
                error = { LabelText(initials) },
            )
        )
    }
}
