package errorstatus

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

/** What the error banner of a screen shows. */
sealed class BannerState {
    data class Error(
        val title: Text,
        val description: Text,
        val image: Image?,
        val titleMaxLines: Int,
        val descriptionMaxLines: Int,
        val buttonText: Text,
    ) : BannerState()
}
