/*
 * Turns a widget response into a ButtonListCard whose buttons come from the response's fields.
 * Each field's values are read as key=value options. Only fields typed Button become ButtonModel
 * entries, which take actions from WidgetEventMapper. A missing or unknown style falls back to
 * BORDERLESS, and a missing or unknown textAlign falls back to CENTER.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.ButtonListCard
import app.structure.ButtonModel
import app.structure.CardModel

internal class ButtonListCardMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<ButtonListCard>() {
    override fun mapResponse(response: WidgetResponse): CardModel {
        val id = response.getStringProperty("id")
        val title = response.title
        val buttons = response.fields?.mapNotNull { field ->
            val options = field.values
                ?.takeIf { it.isNotEmpty() }
                ?.fold(mutableMapOf<String, String>()) { acc, value ->
                    val split = value.split("=", limit = 2)
                    // Splitting with limit 2 keeps any later '=' in the value, so "title=a=b"
                    // gives title the value "a=b". Entries without '=' are skipped, and a repeated
                    // key keeps its last value.
                    if (split.size != 2) return@fold acc
                    acc[split[0]] = split[1]
                    acc
                } ?: return@mapNotNull null
            // Fields with null or empty values, or whose type option is not exactly Button, are
            // dropped by mapNotNull.
            if (options["type"] != "Button") return@mapNotNull null
            val id = field.id
            val buttonTitle = options["title"] ?: ""
            val actions = eventsConverter.toActionInfo(field, "")?.let { listOf(it) }
            val buttonStyle = when (options["style"]) {
                "filled" -> ButtonModel.ButtonStyle.FILLED
                "icon" -> ButtonModel.ButtonStyle.ICON
                else -> ButtonModel.ButtonStyle.BORDERLESS
            }
            val buttonAlignment = when (options["textAlign"]) {
                "start" -> ButtonModel.ButtonAlignment.START
                "end" -> ButtonModel.ButtonAlignment.END
                else -> ButtonModel.ButtonAlignment.CENTER
            }
            ButtonModel(
                id = id,
                title = buttonTitle,
                subtitle = "",
                actions = actions,
                style = buttonStyle,
                alignment = buttonAlignment,
                isPrimary = true,
            )
        }
        // A response with no fields yields an empty button list rather than null.
        val items = buttons ?: emptyList()

        return ButtonListCard(
            id = id,
            title = title,
            buttons = items,
        )
    }
}
