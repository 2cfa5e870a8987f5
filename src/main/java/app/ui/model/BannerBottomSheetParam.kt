/*
 * Holds everything a banner bottom sheet needs: two texts, a required first button, an optional
 * second button and the factory for its view model. Java serialization of an instance needs every
 * field, including the factory, to be serializable. The top image is a fixed drawable, not a
 * constructor argument.
 */
package app.ui.model

import androidx.annotation.DrawableRes
import viewmodel.BannerBottomSheetViewModel
import java.io.Serializable

public class BannerBottomSheetParam(
    public val title: String,
    public val subtitle: String,
    public val firstButton: BannerBottomSheetButton,
    public val secondButton: BannerBottomSheetButton?,
    public val viewModelFactory: BannerBottomSheetViewModel.Factory
) : Serializable {
    @DrawableRes
    public val image: Int = R.drawable.banner_info_bottom_sheet_top_border_icon

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerBottomSheetParam) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (firstButton != other.firstButton) return false
        if (secondButton != other.secondButton) return false
        // Unless the factory overrides equals, two params with the same texts and buttons but
        // different factory instances are unequal.
        if (viewModelFactory != other.viewModelFactory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        // image is hashed but not compared in equals. It is the same constant for every instance,
        // so equal objects still get equal hash codes.
        result = 31 * result + image.hashCode()
        result = result * 31 + firstButton.hashCode()
        // A missing second button adds 0 to the hash.
        result = result * 31 + (secondButton?.hashCode() ?: 0)
        result = 31 * result + viewModelFactory.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerBottomSheetParam(title=$title, subtitle=$subtitle, image=$image, firstButton=$firstButton, secondButton=$secondButton, viewModelFactory=$viewModelFactory)"
    }
}
