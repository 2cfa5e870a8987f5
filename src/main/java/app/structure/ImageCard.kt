package app.structure

/** A card that shows an image from [imageURL], or the named [illustration]. */
data class ImageCard(
    override val id: String?,
    val imageURL: String?,
    val illustration: String?,
) : CardModel()
