package mapping

import api.form.WidgetResponse
import app.structure.CardModel

/**
 * Turns one widget of a structure screen's server answer into its card ([T]). A mapper writes one
 * of [map], [mapResponse] or [convert]; the other two answer through it.
 */
abstract class ResponseMapper<T> {

    open fun map(response: WidgetResponse): CardModel = mapResponse(response)

    open fun mapResponse(response: WidgetResponse): CardModel = convert(response)

    open fun convert(response: WidgetResponse): CardModel = map(response)
}
