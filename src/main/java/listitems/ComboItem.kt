package listitems

import ru.sber.nova.composecore.theming.NovaTokens

/** A cell with an icon from [iconUrl], a title, an optional subtitle and a coloured summary on the right. */
data class ComboItem @JvmOverloads constructor(
    val title: String,
    val action: ActionInterface?,
    val iconUrl: String?,
    val subtitle: String? = null,
    val selectionSummary: String? = null,
    val selectionSummaryColor: NovaTokens? = null,
    val subtitleVisibility: Boolean = false,
    val selectionSummaryVisibility: Boolean = false,
) : ItemModel
