/*
 * Builds an IconModel from a widget response. Its value is the response title, its icon key and
 * color come from the icon and iconColor properties, and its action is the converter's first event
 * action.
 */
package app.elleno

import mapping.ResponseMapper
import analytics.event.IconData
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.IconModel

/**
 * IconMapper класс для парсинга данных в [IconModel].
 */
internal class IconMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<IconModel>() {

    /**
     * @param response JSON структура, пришедшая с сервера.
     */
    override fun map(response: WidgetResponse): CardModel {
        val getIconName = response.getStringProperty("icon")
        // A missing iconColor defaults to "primary", while a missing icon passes a null key.
        val getIconColor = response.getStringProperty("iconColor") ?: "primary"
        return IconModel(
            name = response.getStringProperty("id"),
            value = response.title.orEmpty(),
            icon = IconData(
                key = getIconName,
                color = getIconColor
            ),
            action = eventsConverter.firstEventAction(response)
        )
    }
}
