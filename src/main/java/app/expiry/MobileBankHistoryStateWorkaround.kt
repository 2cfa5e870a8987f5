/*
 * Builds a MobileBankHistoryState from the phone list of the session's cards and accounts, sending
 * an analytics event that reports the most significant phone status found. When the mobile bank
 * toggle is off, no response is available or the response failed, it falls back to paid-package
 * info. A state produced by either path is cached and returned when neither path yields one.
 */
package app.expiry

import historyconverter.MobileBankHistoryStateConverter
import historyanalytics.MobileBankHistoryStateAnalyticsPlugin
import managedbyclient.MobileBankManagedByClientInteractor
import analytics.AnalyticsEvent
import mobilebanktoggle.MobileBankFeatureToggle
import dispatchers.CoroutineDispatchers
import paidpackage.PaidPackageInfoUseCase
import app.session.SessionSource
import historymodel.MobileBankHistoryState
import historystate.MobileBankHistoryStateProvider
import productphones.RequestStatus
import productphones.TariffType
import kotlinx.coroutines.withContext

internal class MobileBankHistoryStateWorkaround(
    private val mobileBankFeatureToggle: MobileBankFeatureToggle,
    private val mobileBankManagedByClientInteractor: MobileBankManagedByClientInteractor,
    private val mobileBankHistoryStateConverter: MobileBankHistoryStateConverter,
    private val mobileBankHistoryStateAnalyticsPlugin: MobileBankHistoryStateAnalyticsPlugin,
    private val productPhoneListInteractor: SessionSource,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val paidPackageInfoUseCase: PaidPackageInfoUseCase,
) : MobileBankHistoryStateProvider {

    /**
     * Holds the last state from either path and may stay null. It is volatile so a value written
     * on one background thread is visible to a later call on another.
     */
    @Volatile
    private var cachedResult: MobileBankHistoryState? = null

    override suspend fun loadState(): MobileBankHistoryState? = withContext(coroutineDispatchers.background()) {
        if (mobileBankFeatureToggle.isEnabled()) {
            // The session's current response is used first. Only when it is null and the client
            // manages the mobile bank is everything loaded, with any thrown failure turned into
            // null.
            val phoneResponse = productPhoneListInteractor.source
                ?: if (mobileBankManagedByClientInteractor.isManagedByClient()) {
                    runCatching {
                        productPhoneListInteractor.loadAll()
                    }.getOrNull()
                } else {
                    null
                }
            if (phoneResponse != null) {
                // Lazy so the product list is built only when the response succeeded, since a
                // failed response reports "null" without reading it.
                val products by lazy { phoneResponse.cards + phoneResponse.accounts }
                val event = AnalyticsEvent("Push MB Status Workaround Api")
                // Reports the most significant phone state found among the products
                val status = if (phoneResponse.status.isSuccess) {
                    // Branch order sets priority: a product with one FULL phone and one DISPATCHED
                    // phone reports "dispatched".
                    when {
                        products.any { product ->
                            product.phones?.any { it.requestStatus == RequestStatus.DISPATCHED } == true
                        } -> "dispatched"
                        products.any { product ->
                            product.phones?.any { it.tariffType == TariffType.FULL } == true
                        } -> "full"
                        products.any { product ->
                            product.phones?.any { it.tariffType == TariffType.ECONOM } == true
                        } -> "econom"
                        else -> "null"
                    }
                } else {
                    "null"
                }
                event.putParam("Status", status, true)
                mobileBankHistoryStateAnalyticsPlugin.analytics.send(event)

                // The event is sent even for a failed response, which then falls through to the
                // paid-package fallback.
                if (phoneResponse.status.isSuccess) {
                    val mappedCards = phoneResponse.cards + phoneResponse.accounts
                    // Either a FULL tariff or a DISPATCHED request turns history on. Products
                    // whose only phones are ECONOM, or which have no phones, give false.
                    val historyEnabled = mappedCards.any { card ->
                        card.phones?.any { it.tariffType == TariffType.FULL || it.requestStatus == RequestStatus.DISPATCHED } == true
                    }
                    // A missing profile or a null isNewProfile counts as enabled; only an explicit
                    // false disables notifications.
                    val notificationEnabled = phoneResponse.profile?.isNewProfile != false
                    return@withContext MobileBankHistoryState(historyEnabled, notificationEnabled)
                        .also { cachedResult = it }
                }
            }
        }

        // fallback на платные пакеты
        val paidPackageInfo = paidPackageInfoUseCase.getInfo()
        // Without paid-package info, the previously cached state is returned, which is null if no
        // call has produced one yet.
        if (paidPackageInfo != null)
            MobileBankHistoryState(paidPackageInfo.historyEnabled, paidPackageInfo.notificationEnabled)
                .also { cachedResult = it }
        else cachedResult
    }
}
