package app.structure

import analytics.event.SourceBase

/**
 * A card with a title on the left ([value1]), a caption on the right ([value2]) and an image from
 * [imageUrl], or from [errorImageUrl] when that one can't be loaded; [name] is the card's id.
 */
data class ImageTitleData(
    val name: String?,
    val value1: String,
    val value2: String?,
    val imageUrl: String?,
    val errorImageUrl: String?,
    val action: SourceBase?,
) : CardModel() {
    override val id: String? get() = name
}
