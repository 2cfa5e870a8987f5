package app.structure

import analytics.event.SourceBase

/** A card with a title, a description and one button (title, subtitle, icon) that runs [actions]. */
data class ButtonCard(
    override val id: String?,
    val title: String?,
    val description: String?,
    val buttonTitle: String?,
    val buttonSubtitle: String?,
    val buttonIcon: String?,
    val actions: List<SourceBase>,
) : CardModel()
