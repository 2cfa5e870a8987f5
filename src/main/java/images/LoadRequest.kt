package images

import ru.sber.nova.composecore.utils.segment.Tint
import snackbar.SnackBarType

/** What a snackbar shows beside its message: an icon (tinted or not) or a text. */
sealed class LoadRequest : SnackBarType {
    data class Icon(val icon: Int, val tint: Boolean, val tintColor: Tint?) : LoadRequest()

    data class Text(val text: String, val needPadding: Boolean) : LoadRequest()
}
