/*
 * Data for one chip: a title, an icon shown only when isIconVisible is true, a color style, and
 * optional voice text and action.
 */
package app.chips

import app.widget.action.WidgetAction

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

data class ChipsWidgetItem(
    val title: Text.TextString,
    val icon: Image.ImageRes?,
    val isIconVisible: Boolean,
    val style: ClientsListResponse,
    val voiceText: String?,
    val action: WidgetAction?
)
