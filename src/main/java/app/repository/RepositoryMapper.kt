/*
 * Turns an EstateCard into a WidgetRequest and submits it to LandlordsDataSource, returning
 * whatever submit returns. fetchStatus forwards to loadStatus. The request's product, additional
 * info and parameter depend on the card's subtype.
 */
package app.repository

import app.landlords.LandlordsDataSource
import app.request.WidgetRequest
import app.widget.EstateCard
import app.widget.EstateCardEntry
import app.widget.EstateCardFull

/**
 * Maps EstateCard to WidgetRequest and calls repository.
 */
class RepositoryMapper(
    private val repository: LandlordsDataSource
) : RepositoryPort {

    /**
     * In every branch forceRefresh becomes the request's reload flag, and estateId and isActive
     * are copied from the card's info.
     */
    override suspend fun sendRequest(card: EstateCard, forceRefresh: Boolean): Any? {
        // EstateCardFull takes product from owner.name and sends no additional info.
        // EstateCardEntry takes product from info.name and sends extra as additionalInfo. Both
        // send the label text as parameter. Any other card reads info() and sends null for both
        // additionalInfo and parameter.
        return when (card) {
            is EstateCardFull -> repository.submit(
                WidgetRequest(
                    estateId = card.info.estateId,
                    product = card.owner.name,
                    additionalInfo = null,
                    status = card.info.isActive,
                    reload = forceRefresh,
                    parameter = card.label.text
                )
            )

            is EstateCardEntry -> repository.submit(
                WidgetRequest(
                    estateId = card.info.estateId,
                    product = card.info.name,
                    additionalInfo = card.extra,
                    status = card.info.isActive,
                    reload = forceRefresh,
                    parameter = card.label.text
                )
            )

            else -> repository.submit(
                WidgetRequest(
                    estateId = card.info().estateId,
                    product = card.info().name,
                    additionalInfo = null,
                    status = card.info().isActive,
                    reload = forceRefresh,
                    parameter = null
                )
            )
        }
    }

    override suspend fun fetchStatus(): Any? =
        repository.loadStatus()
}
