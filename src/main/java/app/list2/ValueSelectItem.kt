/*
 * Row for selecting a value; the title is a text resource and the value is a string.
 */
package app.list2

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

data class ValueSelectItem(
    val title: Text.TextRes,
    val value: Text.TextString,
    val icon: Image.ImageRes
) : ListItem
