/*
 * Maps a widget response to a TextCard. The title becomes the text, and the card also takes the id
 * property, actions from WidgetEventMapper and a style picked from the style property.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.TextCard

internal class TextCardMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<TextCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val props = response.properties
        // Only the five listed names are recognised. A missing or unknown style falls back to
        // TITLE_1, so "title1" and an absent style give the same result.
        val textStyle = when (props?.get("style")) {
            "body1" -> TextCard.TextStyle.BODY_1
            "body2" -> TextCard.TextStyle.BODY_2
            "title1" -> TextCard.TextStyle.TITLE_1
            "headline1" -> TextCard.TextStyle.HEADLINE_1
            "headline2" -> TextCard.TextStyle.HEADLINE_2
            else -> TextCard.TextStyle.TITLE_1
        }
        val id = props?.get("id")?.toString()
        val text = response.title
        val actions = eventsConverter.allEventActions(response)

        return TextCard(
            id = id,
            text = text,
            style = textStyle,
            actions = actions,
        )
    }
}
