/*
 * Builds an Amount card from a widget response. It reads id, icon, value and valueStyle as string
 * properties, thirdText through getStringData, and title and description directly. The injected
 * WidgetEventMapper supplies the card's events.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.Amount
import app.structure.CardModel

class AmountConverter(
    private val eventsConverter: WidgetEventMapper,
) : ResponseMapper<Amount>(){
    override fun convert(response: WidgetResponse): CardModel {
        val id = response.getStringProperty("id")
        val title = response.title
        val description = response.description
        val icon = response.getStringProperty("icon")
        val value = response.getStringProperty("value")
        // Case-sensitive: flag is 3 only for exactly "secondary", and any other or missing
        // valueStyle gives 2.
        val flag = when {
            response.getStringProperty("valueStyle") == "secondary" -> 3
            else -> 2
        }
        val thirdText = response.getStringData("thirdText")
        return Amount(
            id = id,
            title = title,
            description = description,
            icon = icon,
            value = value,
            thirdText = thirdText,
            flag = flag,
            event = with(eventsConverter) {
                // Every event action is kept here, whereas ListItemConverter keeps only the first.
                response.allEventActions()
            },
        )
    }
}
