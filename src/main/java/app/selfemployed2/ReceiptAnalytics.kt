/*
 * Turns each SempReceiptView callback into one analytics event sent through
 * AnalyticsGateway.track, so this view records user actions rather than drawing anything. Every
 * method builds its event name with the shared buildEvent helper from flow, screen, element and
 * action parts. It then sends the event either alone or with the SE_PROJECT category and a sorted
 * parameter map. The class holds no state besides the gateway, so its methods can be called in any
 * order.
 */
package app.selfemployed2

import analytics.AnalyticsCategory.SE_PROJECT
import analytics.AnalyticsGateway
import analyticsevents.AnalyticsEventFactory
import receiptscreen.ScreenData
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import java.util.SortedMap

class ReceiptAnalytics(private val analyticsGateway: AnalyticsGateway) : SempReceiptView {

    /**
     * Sends a Show of the TINError screen under the default AddIncomeMulti flow and passes the
     * caller's map through unchanged.
     */
    override fun showTINError(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "TINError",
                action = "Show"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    /**
     * Reports a Show of the ClientTypeSheet screen in AddIncomeMulti and passes only the event, so
     * whatever defaults track declares for category and params apply.
     */
    override fun showReceiptLoading() {
        analyticsGateway.track(
            event = buildEvent(
                flow = "AddIncomeMulti",
                screen = "ClientTypeSheet",
                action = "Show"
            )
        )
    }

    /**
     * The hint index is sent as its decimal text, for example index 2 becomes ProductHintNum=2.
     */
    override fun showProduct(productIndex: Int) {
        val event = buildEvent(
            screen = "CreateReceiptScreen",
            action = "Show"
        )
        analyticsGateway.track(
            event = event,
            category = SE_PROJECT,
            params = sortedMapOf("ProductHintNum" to "$productIndex")
        )
    }

    override fun showProductWithScreenParams(productIndex: Int, screens: ArrayList<ScreenData>?) {
        val event = buildEvent(
            screen = "CreateReceiptScreen",
            action = "Show"
        )
        // Parameters of the "showScreen" entry plus the hint number; null when there is no such entry
        val params = screens
            ?.firstOrNull { it.name == "showScreen" }
            ?.params
            ?.associate { it.key to it.value }
            ?.plus("ProductHintNum" to "$productIndex")
            ?.toSortedMap()
        // With productIndex 3 and a showScreen entry holding Step=2, the map is {ProductHintNum=3,
        // Step=2}. Among duplicate keys in the entry, associate keeps the last one, and plus
        // overwrites any ProductHintNum already in the entry.
        analyticsGateway.track(
            event = event,
            category = SE_PROJECT,
            params = params
        )
    }

    override fun clickTINErrorService(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "TINError",
                element = "GoToServiceButton",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    /**
     * Uses the ListIncome flow, the only method here that does, and sends no category or
     * parameters.
     */
    override fun showReceiptError() {
        analyticsGateway.track(
            event = buildEvent(
                flow = "ListIncome",
                screen = "CurrencyErrorScreen",
                action = "Show"
            )
        )
    }

    /**
     * This method and the next two share the RepeatReceipt flow and AllSymErrorScreen, and differ
     * only in element and action.
     */
    override fun closeAllSymError() {
        analyticsGateway.track(
            event = buildEvent(
                flow = "RepeatReceipt",
                screen = "AllSymErrorScreen",
                element = "CloseButton",
                action = "Click"
            )
        )
    }

    override fun showAllSymbolsError() {
        analyticsGateway.track(
            event = buildEvent(
                flow = "RepeatReceipt",
                screen = "AllSymErrorScreen",
                action = "Show"
            )
        )
    }

    /**
     * Records a click on AddNewIncomeButton, not a Show; the Show of this screen comes from
     * showAllSymbolsError.
     */
    override fun showAllSymError() {
        analyticsGateway.track(
            event = buildEvent(
                flow = "RepeatReceipt",
                screen = "AllSymErrorScreen",
                element = "AddNewIncomeButton",
                action = "Click"
            )
        )
    }

    /**
     * The goods name becomes the HintParam value as given, so an empty name is sent as an empty
     * value.
     */
    override fun showMessage(nameGoods: String) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "CreateReceiptScreen",
                element = "Hint",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = sortedMapOf("HintParam" to nameGoods)
        )
    }

    /**
     * Unlike the no-argument overload, this one reports CreateReceiptErrorScreen under the default
     * flow, with SE_PROJECT and the caller's parameters.
     */
    override fun showReceiptError(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "CreateReceiptErrorScreen",
                action = "Show"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    /**
     * Records a click on GoToProfileButton of the TINError screen, beside clickTINErrorService,
     * which records GoToServiceButton on the same screen.
     */
    override fun showProfileError(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "TINError",
                element = "GoToProfileButton",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    override fun showCreateReceipt(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "CreateReceiptButton",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    /**
     * Both branches send the same event name. Only the repeat case adds SE_PROJECT and
     * CreateMethod=Repeat, while the other passes no category or parameters.
     */
    override fun showRepeatError(isRepeat: Boolean) {
        if (isRepeat) {
            analyticsGateway.track(
                event = buildEvent(
                    flow = "AddIncomeMulti",
                    screen = "ErrorScreen",
                    action = "Show"
                ),
                category = SE_PROJECT,
                params = sortedMapOf("CreateMethod" to "Repeat")
            )
        } else {
            analyticsGateway.track(
                event = buildEvent(
                    flow = "AddIncomeMulti",
                    screen = "ErrorScreen",
                    action = "Show"
                )
            )
        }
    }

    override fun clickTechBreakMain(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "TechBreak",
                element = "GoToMainButton",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    /**
     * Reports a GoToServiceButton click on the TechBreak screen, the counterpart of
     * clickTechBreakMain's GoToMainButton click.
     */
    override fun showInternetError(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(
                screen = "TechBreak",
                element = "GoToServiceButton",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = params
        )
    }

    override fun showTechBreakError(params: SortedMap<String, String>) {
        analyticsGateway.track(
            event = buildEvent(screen = "TechBreak", action = "Show"),
            category = SE_PROJECT,
            params = params
        )
    }

    override fun showReceiptTypeSheet(typeClient: SempCreateReceiptTypeClient) {
        // The when has no else branch, so a new client type stops compilation until it is mapped
        // here. Fiz is sent as Phiz.
        val customerType = when (typeClient) {
            is SempCreateReceiptTypeClient.Fiz -> "Phiz"
            is SempCreateReceiptTypeClient.Jur -> "Jur"
            is SempCreateReceiptTypeClient.Foreign -> "Foreign"
        }
        analyticsGateway.track(
            event = buildEvent(
                flow = "AddIncomeMulti",
                screen = "ClientTypeSheet",
                action = "Click"
            ),
            category = SE_PROJECT,
            params = sortedMapOf("CustomerType" to customerType)
        )
    }

    private companion object {

        /**
         * Defaults flow to AddIncomeMulti, so every caller that omits flow lands in that flow.
         * Element and action default to null, and the fourth argument to
         * AnalyticsEventFactory.create is always null.
         */
        private fun buildEvent(
            flow: String? = "AddIncomeMulti",
            screen: String,
            element: String? = null,
            action: String? = null
        ): String {
            return AnalyticsEventFactory.create(
                flow,
                screen,
                element,
                null,
                action
            )
        }
    }
}
