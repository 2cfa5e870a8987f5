package app.landlords

import app.request.WidgetRequest
import requests.EstateInfoRequest

/**
 * The landlords' data as the repository adapters read it: all estate cards, one estate's settings
 * change, a card's widget request and the widget's status. Results are untyped (Any?), as the
 * adapters pass them on unchanged.
 */
interface LandlordsDataSource {
    suspend fun loadAll(): Any?

    suspend fun loadByRequest(request: EstateInfoRequest): Any?

    suspend fun submit(request: WidgetRequest): Any?

    suspend fun loadStatus(): Any?
}
