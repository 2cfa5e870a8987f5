package app.landlords

import app.request.WidgetRequest
import domain.WidgetDomainModel.VisibleEstateWidget
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.EstateCardEntry
import kotlinx.collections.immutable.toImmutableList
import model.LandlordsSettings
import model.LandlordsSettings.Estate
import presentation.SelectedProduct
import requests.EstateInfoRequest
import ru.melrano.mobile.backend.BankBackend

/**
 * The landlord's estates as the back end keeps them (its `sempLandlordsEstates` records): the settings
 * list them, a change of an estate's settings is kept, and the widget shows the estates not hidden.
 */
class BackendLandlordsDataSource : LandlordsDataSource {

    override suspend fun loadAll(): Any? = LandlordsSettings(BankBackend.records(ESTATES).map(::estate))

    /** Keeps whether the estate of [request] is hidden; answers with the estate as the back end now has it. */
    override suspend fun loadByRequest(request: EstateInfoRequest): Any? {
        BankBackend.updateRecord(ESTATES, "id", request.estateId, mapOf("hidden" to request.hidden.toString()))
        val record = BankBackend.records(ESTATES).firstOrNull { it["id"] == request.estateId }
            ?: throw NoSuchElementException("Estate ${request.estateId} not found")
        return estate(record)
    }

    /** Keeps whether the card's estate is active; answers with the estate's card. */
    override suspend fun submit(request: WidgetRequest): Any? {
        BankBackend.updateRecord(ESTATES, "id", request.estateId, mapOf("active" to request.status.toString()))
        return EstateCardEntry(SelectedProduct(request.estateId, request.product))
    }

    override suspend fun loadStatus(): Any? = VisibleEstateWidget(
        BankBackend.records(ESTATES).filter { it["hidden"] != "true" }
            .map { EstateCardEntry(SelectedProduct(it["id"].orEmpty(), it["label"].orEmpty())) }
            .toImmutableList(),
    )

    private fun estate(record: Map<String, String?>) =
        Estate(record["id"].orEmpty(), record["label"].orEmpty(), record["hidden"]?.toBoolean(), record["ownerId"])

    private companion object {
        const val ESTATES = "sempLandlordsEstates"
    }
}
