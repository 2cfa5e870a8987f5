/*
 * Maps a widget response to a ButtonCard. Title and description come from the response itself, the
 * id and the button's title, subtitle and icon come from its properties, and actions come from the
 * injected WidgetEventMapper.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.ButtonCard
import app.structure.CardModel

internal class ButtonCardMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<ButtonCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val props = response.properties
        // Each property is stringified with toString, and a missing key or null properties leaves
        // that field null.
        val id = props?.get("id")?.toString()
        val title = response.title
        val description = response.description
        val buttonTitle = props?.get("buttonTitle")?.toString()
        val buttonSubtitle = props?.get("buttonSubtitle")?.toString()
        val buttonIcon = props?.get("buttonIcon")?.toString()

        val actions = eventsConverter.allEventActions(response)

        return ButtonCard(
            id = id,
            title = title,
            description = description,
            buttonTitle = buttonTitle,
            buttonSubtitle = buttonSubtitle,
            buttonIcon = buttonIcon,
            actions = actions,
        )
    }
}
