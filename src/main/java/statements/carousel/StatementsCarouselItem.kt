package statements.carousel

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Data class statements_carousel items.
 *
 * @property pid product identifier
 * @property title product name
 * @property icon product icon
 * @property iconColour product colour
 * @property eventForAnalyticValue the value of the analytics event
 *
 */

data class StatementsCarouselItem(
    val pid: String,
    val title: String,
    @DrawableRes val icon: Int? = null,
    @ColorInt val iconColour: Int,
    val eventForAnalyticValue: String? = null
)
