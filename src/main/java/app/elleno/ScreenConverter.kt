/*
 * Builds an OnceExpandableListData screen from a widget response. Each field's "key=value" strings
 * are parsed into a map whose type entry selects a Divider, ListItem or VerticalAmountField, and
 * fields of any other type are dropped. Widgets produced by the factory's converter for
 * response.widgets are then appended. The screen's event carries only the analytic name stored
 * under the mapper's yandexMetricaNameKey property.
 */
package app.elleno

import mapping.ResponseMapper
import analytics.event.AspectRatio
import analytics.event.NextEventData
import analytics.event.SimpleAnalyticEventData
import api.form.WidgetResponse
import app.parsing.ClientsListResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.Divider
import app.structure.ListItem
import app.structure.OnceExpandableListData
import app.structure.VerticalAmountField

class ScreenConverter(
    private val eventsConverter: WidgetEventMapper,
    private val widgetsConverterFactory: ClientsListResponse
) : ResponseMapper<OnceExpandableListData>() {

    override fun convert(response: WidgetResponse): CardModel {
        val items = response.fields
            ?.mapNotNull {
                // Fields whose values are null or empty produce no item.
                it.values
                    ?.takeIf { it.isNotEmpty() }
                    ?.mapNotNull {
                        // The split happens at the first "=" only, so "title=a=b" yields key
                        // "title" and value "a=b". Entries without "=" are skipped.
                        val (key, value) = it.split("=", limit = 2)
                            .takeIf { it.size == 2 }
                            ?: return@mapNotNull null
                        // toMap keeps the last value for a repeated key. The Divider style is
                        // uppercased and passed to valueOf, so an unknown name throws
                        // IllegalArgumentException and a missing one gives DOTTED. An
                        // OperationItem gets a NextEventData only when eventstype is exactly
                        // "NEXT", and disclosure is true only for the exact text "true".
                        key to value
                    }
                    ?.toMap()
                    ?.let { fieldMap ->
                        when (fieldMap["type"]) {
                            "Divider" -> Divider(
                                id = it.id,
                                style = fieldMap["style"]?.uppercase()?.let { Divider.Style.valueOf(it) }
                                    ?: Divider.Style.DOTTED,
                                paddingStart = fieldMap["paddingLeft"]?.let { AspectRatio.parse(it) },
                                paddingEnd = fieldMap["paddingRight"]?.let { AspectRatio.parse(it) }
                            )
                            "OperationItem" -> ListItem(
                                id = it.id,
                                title = fieldMap["title"],
                                value = fieldMap["subtitle"],
                                image = fieldMap["icon"],
                                imageColor = fieldMap["iconColor"] ?: "brand",
                                event = NextEventData(
                                    screenId = fieldMap["propertiestargetId"],
                                    analyticName = fieldMap["propertiesyandexMetricaName"]
                                ).takeIf { fieldMap["eventstype"] == "NEXT" },
                                disclosure = fieldMap["propertiesdisclosure"] == "true",
                                captionStyle = ListItem.Style.DEFAULT
                            )
                            "VerticalAmountField" -> VerticalAmountField(
                                id = it.id,
                                title = fieldMap["title"],
                                value = fieldMap["description"],
                                variant = VerticalAmountField.Variant.DEFAULT,
                                appearance = VerticalAmountField.Appearance.DEFAULT
                            )
                            else -> null
                        }
                    }
            }
            .orEmpty()
            .let { it.toMutableList() }
            .apply {
                // Converted widgets are placed after the parsed field items; a null result adds
                // nothing.
                this@ScreenConverter.widgetsConverterFactory.converter()
                    .convert(response.widgets)
                    ?.let {
                        addAll(it)
                    }
            }

        return OnceExpandableListData(
            id = response.properties?.get("id")?.toString(),
            description = response.description,
            widgets = items,
            event = SimpleAnalyticEventData(
                response.properties?.get(eventsConverter.yandexMetricaNameKey)
                    ?.toString()
            )
        )
    }
}
