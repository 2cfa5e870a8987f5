/*
 * Maps a widget response to an IconCard, taking the title from the response and the id, icon and
 * buttonIcon from its properties. Any missing property, or absent properties, becomes null.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.IconCard

internal class IconCardMapper : ResponseMapper<IconCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val props = response.properties
        val id = props?.get("id")?.toString()
        val title = response.title
        val icon = props?.get("icon")?.toString()
        val buttonIcon = props?.get("buttonIcon")?.toString()

        return IconCard(
            id = id,
            title = title,
            icon = icon,
            buttonIcon = buttonIcon
        )
    }
}
