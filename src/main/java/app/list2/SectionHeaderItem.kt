/*
 * Section header row that carries only its text value.
 */
package app.list2

import ru.sber.nova.composecore.utils.segment.Text

data class SectionHeaderItem(
    val value: Text.TextString
) : ListItem
