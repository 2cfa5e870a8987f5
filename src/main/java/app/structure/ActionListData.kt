package app.structure

import analytics.event.ParameterSource

/** A card listing actions, each an icon, a title and a second line; null when the server sent no fields. */
data class ActionListData(
    val actions: List<Action>?,
    override val id: String? = null,
) : CardModel() {

    /**
     * One action row. [titleNumberOfLines] and [subtitleNumberOfLines] are the line limits the server
     * sends for the title and the second line, as text.
     */
    data class Action(
        val iconUrl: String,
        val title: String,
        val subtitle: String?,
        val titleNumberOfLines: String?,
        val subtitleNumberOfLines: String?,
        val action: ParameterSource?,
    )
}
