package errorstate

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import spec.SpecFlags

/** What a screen's error banner shows: its texts, image, button and card style. */
sealed class BannerState {
    data class Model(
        val title: Text,
        val subtitle: Text,
        val image: Image?,
        val bottomButtonText: Text?,
        val specs: SpecFlags?,
        val secondaryButtonText: Text? = null,
        val linkText: Text? = null,
        val style: Any? = null,
    ) : BannerState()
}
