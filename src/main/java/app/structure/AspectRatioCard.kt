package app.structure

import analytics.event.AspectRatio

/** An empty card that only keeps its place: its height given as an aspect ratio (null when unknown). */
data class AspectRatioCard(
    override val id: String?,
    val aspectRatio: AspectRatio?,
) : CardModel()
