/*
 * Describes one banner bottom sheet button: its label, a style resource and the action it
 * triggers. It is serializable so it can be carried inside the sheet's parameters, and equality
 * and hashing cover all three fields.
 */
package app.ui.model

import androidx.annotation.StyleRes
import app.mobilebank.MainPhoneSuccessAlertAction
import java.io.Serializable

public class BannerBottomSheetButton(
    public val title: String,
    @StyleRes
    public val style: Int,
    public val action: MainPhoneSuccessAlertAction
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerBottomSheetButton) return false

        if (title != other.title) return false
        if (style != other.style) return false
        // Equality depends on how MainPhoneSuccessAlertAction defines equals, so equal titles and
        // styles are not enough.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + style.hashCode()
        result = result * 31 + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerBottomSheetButton(title=$title, style=$style, action=$action)"
    }
}
