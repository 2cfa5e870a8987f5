package listitem

import events.UiAction
import uikit.IconProvider
import uikit.Text

/** A plain menu row: title, optional description and icon; tapping it sends [delegateAction]. */
data class DefaultItem(
    val id: String,
    val title: Text?,
    val description: Text? = null,
    val iconProvider: IconProvider? = null,
    val isWithDividerBottom: Boolean = false,
    val delegateAction: UiAction? = null,
)
