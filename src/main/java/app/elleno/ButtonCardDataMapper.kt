/*
 * Turns a widget response into a ButtonCardData. The id, icon and buttonTitle properties fill
 * name, iconUrl and value, and only the first event action the converter returns is kept.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.ButtonCardData
import app.structure.CardModel

internal class ButtonCardDataMapper : ResponseMapper<ButtonCardData>() {

    private val eventsConverter = WidgetEventMapper()

    override fun map(response: WidgetResponse): CardModel {
        // Properties may be null. Then name and iconUrl stay null, while value falls back to an
        // empty string.
        val propertyMap = response.properties
        return ButtonCardData(
            name = propertyMap?.get("id")?.toString(),
            title = response.title.orEmpty(),
            description = response.description.orEmpty(),
            iconUrl = propertyMap?.get("icon")?.toString(),
            value = propertyMap?.get("buttonTitle")?.toString().orEmpty(),
            action = eventsConverter.allEventActions(response).firstOrNull()
        )
    }
}
