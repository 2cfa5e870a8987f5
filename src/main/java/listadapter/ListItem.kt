package listadapter

import screenevents.ScreenEvent

/** A row of the fines lists, made into a view by [ItemViewHolderFactory]. */
interface ListItem {
    val id: String
}

/** A fine of the list: its bill id, what was violated, when, the sums and the document it was found by. */
data class BillListItem(
    override val id: String,
    val title: String,
    val comment: String?,
    val amount: String,
    val totalAmount: String?,
    val document: String,
    val hasDivider: Boolean,
) : ListItem

/** The document filters above the list: each (id, title), and the one chosen. */
data class FiltersItem(
    val filters: List<Pair<String, String>>,
    val selectedId: String,
) : ListItem {
    override val id: String get() = "filters"
}

/** A message in place of the list (nothing found, or a failure with [canRetry]). */
data class MessageItem(
    val message: String,
    val canRetry: Boolean,
) : ListItem {
    override val id: String get() = "message"
}

/** A row with a [title] and an optional [subtitle] that sends [event] when tapped (none: not tappable). */
data class ActionItem(
    override val id: String,
    val title: String,
    val subtitle: String?,
    val event: ScreenEvent?,
) : ListItem
