/*
 * Cell row holding a title and an icon, plus an optional subtitle and color.
 */
package app.list2

import colors.ColorDefaults
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

data class CellBaseItem(
    val title: Text.TextString,
    val subtitle: Text.TextString?,
    val icon: Image.ImageRes,
    val color: ColorDefaults?
) : ListItem
