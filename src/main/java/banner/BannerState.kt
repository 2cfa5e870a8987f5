package banner

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import spec.SpecFlags

/** The banners a screen shows in place of its content. */
object BannerState {
    /** A banner's title, text, image and primary button, with its style. */
    data class BannerData @JvmOverloads constructor(
        val title: Text,
        val description: Text,
        val image: Image? = null,
        val primaryButtonText: Text? = null,
        val specFlags: SpecFlags = SpecFlags(0, false, false),
        val secondaryButtonText: Text? = null,
        val tertiaryButtonText: Text? = null,
        val iconSize: Int? = null,
    )

    /** A banner shown over a screen's content: title, text, optional image and button. */
    data class Data @JvmOverloads constructor(
        val title: Text,
        val description: Text,
        val image: Image? = null,
        val buttonText: Text? = null,
    )

    /** What a screen's error banner shows when loading failed. */
    data class ErrorData @JvmOverloads constructor(
        val title: Text,
        val description: Text,
        val buttonText: Text? = null,
    )

    /** An alert shown in place of a screen: title, text, icon and its buttons' texts. */
    data class Alert(
        val title: Text.TextString,
        val message: Text.TextString,
        val icon: Image,
        val onActionClick: Text.TextString? = null,
        val confirmationAction: Text.TextString? = null,
        val rejectionAction: Text.TextString? = null,
    )
}
