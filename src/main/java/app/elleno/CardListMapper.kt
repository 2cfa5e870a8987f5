package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.ActionListData
import app.structure.CardModel

/**
 * Маппер ответа сервера в [ActionListData].
 * Элементы строятся из значений полей вида "ключ=значение": иконка, заголовок
 * ([ActionListData.Action.title]) с параметром [ActionListData.Action.titleNumberOfLines] и вторая
 * текстовая строка ([ActionListData.Action.subtitle]) с параметром [ActionListData.Action.subtitleNumberOfLines].
 */
internal class CardListMapper(
    private val eventsConverter: WidgetEventMapper,
) : ResponseMapper<ActionListData>() {

    override fun map(
        response: WidgetResponse,
    ): CardModel {
        val actions = response.fields?.mapNotNull { field ->
            // Пустой список значений даёт null, записи без "=" пропускаются.
            val map = field.values?.takeIf { it.isNotEmpty() }?.let { values ->
                val result = LinkedHashMap<String, String>()
                for (entry in values) {
                    // limit = 2 keeps any later "=" in the value, so "icon=a=b" gives key "icon"
                    // and value "a=b".
                    val parts = entry.split("=", limit = 2)
                    if (parts.size == 2) {
                        // A repeated key overwrites the earlier one, so the last entry wins.
                        result[parts[0]] = parts[1]
                    }
                }
                result
            }
            // Fields with null or empty values are dropped. A field whose entries all lack "="
            // still yields an action with an empty icon and title.
            map?.let {
                ActionListData.Action(
                    iconUrl = map["icon"].orEmpty(),
                    title = map["title"].orEmpty(),
                    subtitle = map["subtitle"],
                    titleNumberOfLines = map["titleCardButtons"],
                    subtitleNumberOfLines = map["subtitleCardButtons"],
                    action = eventsConverter.toActionInfo(field, "")
                )
            }
        }
        // If fields is null, actions is null too.
        return ActionListData(actions)
    }
}
