package listitems

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text

/** A cell without an image: title, optional subtitle and summary, and a divider below it when [showDivider]. */
data class Plain @JvmOverloads constructor(
    val title: Text,
    val action: ActionInterface?,
    val iconVisibility: Boolean = false,
    val subtitle: Text? = null,
    val subtitleVisibility: Boolean = false,
    val selectionSummary: Text? = null,
    val selectionSummaryColor: NovaTokens? = null,
    val selectionSummaryVisibility: Boolean = false,
    val showDivider: Boolean = false,
) : ItemModel
