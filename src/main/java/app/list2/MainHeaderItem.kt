/*
 * Main header row with a required title and an optional image URL.
 */
package app.list2

import ru.sber.nova.composecore.utils.segment.Text

data class MainHeaderItem(
    val imageUrl: String?,
    val title: Text.TextString
) : ListItem
