/*
 * Holds one legend row of a financial breakdown: icon resource and tint, texts, accessibility text
 * and a divider flag.
 */
package app.statistic

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class FinInfoLegendItem(
    @DrawableRes val iconRes: Int,
    val colorIcon: Color,
    val title: String,
    val subTitle: String,
    val valueText: String,
    val itemTalkBack: String,
    val isDividerVisible: Boolean
) {
    /**
     * Prints the name ElreTixV2DetailsFinInfoLegendItem instead of the class name.
     */
    override fun toString(): String =
        "ElreTixV2DetailsFinInfoLegendItem(iconRes=$iconRes, colorIcon=$colorIcon, title=$title, " +
            "subTitle=$subTitle, valueText=$valueText, itemTalkBack=$itemTalkBack, isDividerVisible=$isDividerVisible)"

    companion object {
        /**
         * Java callers reach this as a static method that takes the item as its first argument.
         */
        @JvmStatic
        fun FinInfoLegendItem.withDividerVisible(isVisible: Boolean): FinInfoLegendItem {
            // Copies every field and replaces only isDividerVisible, the same result as
            // copy(isDividerVisible = isVisible).
            return FinInfoLegendItem(
                iconRes = iconRes,
                colorIcon = colorIcon,
                title = title,
                subTitle = subTitle,
                valueText = valueText,
                itemTalkBack = itemTalkBack,
                isDividerVisible = isVisible
            )
        }
    }
}
