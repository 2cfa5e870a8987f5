/*
 * Row that pairs a title text with a value text, both required.
 */
package app.list2

import ru.sber.nova.composecore.utils.segment.Text

data class TextFieldItem(
    val title: Text.TextString,
    val value: Text.TextString
) : ListItem
