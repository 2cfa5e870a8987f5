/*
 * Describes a row with a title, an optional description, a chevron visibility flag, an optional
 * tintable icon and an optional analytics event.
 */
package app.structure

import analytics.event.ParameterSource
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImage

data class Cell(
    val title: Text.TextString,
    val description: Text.TextString?,
    val isChevronVisible: Boolean,
    val icon: TintableImage.ParcelableTintableImage?,
    val event: ParameterSource?
)
