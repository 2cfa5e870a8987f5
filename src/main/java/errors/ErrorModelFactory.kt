/*
 * Builds the full-screen error model for a failed connection: the exception's message becomes the
 * title, and the image, button text and card style are fixed.
 */
package errors

import ru.melrano.mobile.R
import ru.melrano.mobile.core.network.ConnectorException
import ru.sber.nova.composecore.utils.segment.IntImage
import ru.sber.nova.composecore.utils.segment.StringRes
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.toText
import spec.SpecFlags

/** The error shown for a failed connection: its message as the title. */
object ErrorModelFactory {
    /**
     * A null message gives an empty title with no fallback text, and the supporting text is always
     * empty.
     */
    fun create(error: ConnectorException): ErrorView.Model = ErrorView.Model(
        title = error.message?.toText() ?: Text.Empty,
        supportText = Text.Empty,
        image = IntImage(2131234540, null),
        buttonText = StringRes(R.string.insurance_error_button),
        cardStyle = SpecFlags(0, false, false),
    )
}
