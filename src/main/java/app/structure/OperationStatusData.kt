package app.structure

import analytics.event.SourceBase

/** The status line of one operation: its texts, icon, value with its style and the events it sends. */
data class OperationStatusData(
    override val id: String?,
    val title: String?,
    val description: String?,
    val iconId: String?,
    val isAvailable: Boolean,
    val value: String?,
    val valueStyle: Int,
    val analytics: List<SourceBase>,
) : CardModel()
