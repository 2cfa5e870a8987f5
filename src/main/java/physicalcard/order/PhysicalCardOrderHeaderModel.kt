/*
 * Header data: an image URL with an optional drawable, chip-and-logo and background URLs, and a
 * Kandinsky flag.
 */
package physicalcard.order

import ru.sber.nova.composecore.utils.segment.Image

data class PhysicalCardOrderHeaderModel(
    val imageUrl: String,
    val imageDrawable: Image.a?,
    val chipAndLogoUrl: String,
    val cardBackgroundUrl: String,
    val isKandinsky: Boolean
)
