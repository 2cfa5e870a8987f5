package app.structure

import analytics.event.SourceBase

/** An amount line: texts, icon, value with its style flag (2 default, 3 secondary) and its events. */
data class Amount(
    override val id: String?,
    val title: String?,
    val description: String?,
    val icon: String?,
    val value: String?,
    val thirdText: String?,
    val flag: Int,
    val event: List<SourceBase>,
) : CardModel()
