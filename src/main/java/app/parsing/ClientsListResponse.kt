package app.parsing

import api.form.WidgetResponse
import app.structure.CardModel
import mapping.ResponseMapper

/**
 * Hands out the converter of a structure screen's nested widgets: each widget is turned into its card by
 * the mapper registered for its type.
 */
class ClientsListResponse(private val mappers: Map<String, ResponseMapper<*>>) {

    fun converter(): WidgetsConverter = WidgetsConverter(mappers)

    class WidgetsConverter(private val mappers: Map<String, ResponseMapper<*>>) {
        /** Widgets of a type with no mapper are left out; null when there are no widgets. */
        fun convert(widgets: List<WidgetResponse>?): List<CardModel>? =
            widgets?.mapNotNull { widget -> mappers[widget.type]?.map(widget) }
    }
}
