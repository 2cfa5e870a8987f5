/*
 * Models content cards as a closed set of variants, each holding a ContentEntity and a deeplink
 * string, while the base class forwards title, description and image to that entity so callers
 * need not match on the variant.
 */
package app.service.content

import image.ImageRef
import model.ContentObject

sealed class ContentItem : ContentObject {
    abstract val contentEntity: ContentEntity

    val title: String
        get() = contentEntity.title

    val description: String
        get() = contentEntity.description

    val image: ImageRef
        get() = contentEntity.image

    data class Telecom(
        val deeplink: String,
        override val contentEntity: ContentEntity
    ) : ContentItem()

    /**
     * Unlike Telecom, this variant and the ones after it take the entity first and the deeplink
     * second, so positional constructor calls must follow each variant's own order.
     */
    data class DataMeters(
        override val contentEntity: ContentEntity,
        val deeplink: String
    ) : ContentItem()

    data class GIBDD(
        override val contentEntity: ContentEntity,
        val deeplink: String
    ) : ContentItem()

    data class Payment(
        override val contentEntity: ContentEntity,
        val deeplink: String
    ) : ContentItem()

    data class Evacuation(
        override val contentEntity: ContentEntity,
        val deeplink: String
    ) : ContentItem()
}
