/*
 * Turns every response field into one entry of an ItemList, keeping field order. Each field's
 * "key=value" strings are parsed into a map. A field with no values becomes an AspectRatioCard
 * with both arguments null. Otherwise PlaceholderConverter is tried first, and createListItem
 * builds the item only when the converter returns null.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.Field
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.AspectRatioCard
import app.structure.CardModel
import app.structure.ItemList
import app.structure.ItemListData
import app.structure.ItemListData.ListItem

/**
 * Маппер ответа сервера в [ItemListData].
 * Каждое поле с значениями вида "ключ=значение" превращается в плейсхолдер или элемент списка,
 * тип которого задаётся ключом "type".
 */
internal class ItemListMapper : ResponseMapper<ItemListData>() {

    private val eventsConverter = WidgetEventMapper()
    private val placeholderConverter = PlaceholderConverter()

    override fun map(response: WidgetResponse): CardModel {
        // Null fields throw IllegalArgumentException, and an empty list yields an empty item list.
        return ItemListData(
            name = response.properties?.get("id")?.toString(),
            itemList = ItemList(
                items = requireNotNull(response.fields)
                    .map { field ->
                        // Пустой список значений даёт null, записи без "=" пропускаются.
                        val map = field.values?.takeIf { it.isNotEmpty() }?.let { values ->
                            val result = LinkedHashMap<String, String>()
                            for (entry in values) {
                                // limit = 2 keeps any later '=' inside the value, so "title=a=b"
                                // stores title -> "a=b".
                                val parts = entry.split("=", limit = 2)
                                if (parts.size == 2) {
                                    // A repeated key overwrites the earlier value, while
                                    // LinkedHashMap keeps the key at its first insertion position.
                                    result[parts[0]] = parts[1]
                                }
                            }
                            result
                        }

                        when {
                            // The map can still be empty when no entry contains '='. That case is
                            // not null, so it goes to the converters.
                            map == null -> AspectRatioCard(null, null)
                            else -> placeholderConverter.createPlaceholder(map, field.id)
                                ?: createListItem(map, field)
                        }
                    }
            )
        )
    }

    /**
     * The type key selects the item kind. Any other type, including a missing one, falls back to
     * Info. Every branch asks the shared WidgetEventMapper for its action with "NEXT".
     */
    private fun createListItem(
        map: MutableMap<String, String>,
        field: Field
    ): ListItem = when (map["type"]) {
        "AddProduct" -> ItemListData.AddProduct(
            name = field.id,
            title = map["title"],
            action = eventsConverter.toActionInfo(field, "NEXT")
        )

        "LoadableInfoCard" -> ItemListData.LoadableInfo(
            name = field.id,
            title = map["title"],
            value1 = map["valueCenter"],
            value2 = map["valueCenterSubtitle"],
            value3 = map["valueBottom"],
            action = eventsConverter.toActionInfo(field, "NEXT")
        )

        else -> {
            // Only style=version_5 gives the INFO kind. Any other style, such as bottomWarning,
            // gives VALUE.
            ItemListData.Info(
                name = field.id,
                title = map["title"],
                value1 = map["valueCenter"],
                value2 = map["valueCenterSubtitle"],
                value3Title = map["valueBottomTitle"],
                value3 = map["valueBottom"],
                value3Style = when {
                    // Conditions are checked in order, so valueBottomStyle wins over style.
                    // style=bottomWarning gives the warning look only when valueBottomStyle
                    // matches neither value, and everything else gets the brand style.
                    map["valueBottomStyle"] == "footnote1DpWarning" -> ItemListData.BottomStyle.FOOTNOTE_1_DP_WARNING
                    map["valueBottomStyle"] == "footnote1Dp" -> ItemListData.BottomStyle.FOOTNOTE_1_DP
                    map["style"] == "bottomWarning" -> ItemListData.BottomStyle.FOOTNOTE_1_DP_WARNING
                    else -> ItemListData.BottomStyle.FOOTNOTE_1_DP_BRAND
                },
                action = eventsConverter.toActionInfo(field, "NEXT"),
                kind = when (map["style"]) {
                    "version_5" -> ItemListData.Info.Kind.INFO
                    else -> ItemListData.Info.Kind.VALUE
                }
            )
        }

    }
}
