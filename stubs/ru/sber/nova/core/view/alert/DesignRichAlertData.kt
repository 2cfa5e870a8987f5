// Stand-in for ru.sber.nova.core.view.alert.DesignRichAlertData (Nova design system, outside library).
package ru.sber.nova.core.view.alert

import androidx.annotation.DrawableRes
import java.io.Serializable

/** What a rich alert shows: an image, a title, a text, its buttons and whether it has a close button. */
data class DesignRichAlertData(
    val title: CharSequence? = null,
    val text: CharSequence? = null,
    @DrawableRes val imageId: Int = 0,
    val buttons: List<Buttons> = emptyList(),
    val needShowCloseButton: Boolean = false,
) : Serializable {

    /** A button of the alert; its kind tells the listener which one was tapped. */
    sealed class Buttons(val textButton: CharSequence) : Serializable {
        class Positive(textButton: CharSequence) : Buttons(textButton)
        class Negative(textButton: CharSequence) : Buttons(textButton)
        class Neutral(textButton: CharSequence) : Buttons(textButton)
    }
}
