/*
 * Holds the title, description and image that each content item exposes.
 */
package app.service.content

import image.ImageRef

data class ContentEntity(
    val description: String,
    val image: ImageRef,
    val title: String
)
