/*
 * Builds an ImageCard from the id, imageURL and illustration string properties of a widget
 * response, read through getStringProperty.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.ImageCard

internal class ImageCardMapper : ResponseMapper<ImageCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel =
        ImageCard(
            id = response.getStringProperty("id"),
            imageURL = response.getStringProperty("imageURL"),
            illustration = response.getStringProperty("illustration")
        )
}
