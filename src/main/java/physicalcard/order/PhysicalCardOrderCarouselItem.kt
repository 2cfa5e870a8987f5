/*
 * Describes one card option in the order carousel, including whether it is selected.
 */
package physicalcard.order

import ru.sber.nova.composecore.utils.segment.Image

data class PhysicalCardOrderCarouselItem(
    val id: String,
    val imageUrl: String,
    val imageDrawable: Image.a?,
    val isChecked: Boolean,
    val externalButtonText: String?,
    val valueProviderId: String?
) {
    companion object {

        /**
         * Returns a new item with every field copied except isChecked. Fields are passed by name,
         * so a new constructor parameter without a default must be added here or this will not
         * compile.
         */
        fun copyWithChecked(
            item: PhysicalCardOrderCarouselItem,
            isChecked: Boolean
        ): PhysicalCardOrderCarouselItem {
            return PhysicalCardOrderCarouselItem(
                id = item.id,
                imageUrl = item.imageUrl,
                imageDrawable = item.imageDrawable,
                isChecked = isChecked,
                externalButtonText = item.externalButtonText,
                valueProviderId = item.valueProviderId
            )
        }
    }
}
