package errors

import ru.sber.nova.composecore.utils.segment.IntImage
import ru.sber.nova.composecore.utils.segment.StringRes
import spec.SpecFlags

/** A full-screen error: a title, a supporting text, an image and one button. */
object ErrorView {
    /** [title] and [supportText] are a Text or a StringRes. */
    data class Model(
        val title: Any,
        val supportText: Any,
        val image: IntImage,
        val buttonText: StringRes,
        val cardStyle: SpecFlags,
    )
}
