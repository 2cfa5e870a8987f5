package cellmodel

import ru.sber.nova.composecore.utils.segment.Text

/** The rows of a cell list, as the expenses cell composables draw them. */
sealed class CellItem {

    /** Rows drawn together on one rounded background. */
    data class Group(val items: List<CellItem>) : CellItem()

    /** A section header: its title and an optional description under it. */
    data class SectionHeader(val title: String, val description: String? = null) : CellItem()

    /** A line of secondary text. */
    data class Subtitle(val text: String) : CellItem()

    /** A notification setting: its title and description, and the switch with its own title and state. */
    data class Notification(
        val title: String?,
        val description: String?,
        val switchTitle: Text.SimpleText,
        val switchDescription: Text?,
        val checked: Boolean,
    ) : CellItem()

    /** A row that can be checked: its icon's address, its title, its description and whether it is checked. */
    data class Checkable(
        val iconUrl: String?,
        val title: Text,
        val description: Text,
        val isChecked: Boolean,
    ) : CellItem()
}
