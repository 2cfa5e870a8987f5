/*
 * Turns SafeBox screen actions into analytics events and sends each through the gateway. Every
 * event name is three parts joined by joinEventName, and every event uses the DEFAULT category.
 * Public track methods feed one of four builders: trackEvent without params, trackEventWithParam
 * under the onboarding screen, trackPresentationEvent under the presentation Vaults fragment, and
 * trackSearchBoxEvent, which appends Click and flags params NoProduct. Each call builds a fresh
 * builder, so the gateway is the only shared state.
 */
package safebox.analytics

import analytics.AnalyticsEventBuilder
import analyticsevents.AnalyticsParamFlag
import safeboxapi.SafeBoxAnalyticsApi
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import java.util.TreeMap

public class SafeBoxAnalytics(analyticsGateway: AnalyticsGateway) : SafeBoxAnalyticsApi {

    /**
     * Every send in the class goes through this one gateway.
     */
    private val analyticsGateway: AnalyticsGateway = analyticsGateway

    /****************************************************************************************************/
    /**** для событий типа: "{Название экрана} {Название фрагмента} {Событие}                         ****/
    /****************************************************************************************************/
    override fun trackEvent(screen: String, fragment: String, event: String) {
        // For example trackFaqShown yields "SafeBox Onboarding FAQ Show" with no params.
        val screen = joinEventName(screen, fragment, event)
        val builder = AnalyticsEventBuilder()
        builder.eventName = screen
        builder.setCategory(AnalyticsCategory.DEFAULT)
        val analyticsEvent = builder.build()

        analyticsGateway.send(analyticsEvent)
    }

    override fun trackSuggestedDays(daysAmount: String?) {
        // The !! asserts daysAmount is non-null and throws NullPointerException when it is null;
        // the same holds in the next two methods.
        trackTermSelection(daysAmount = daysAmount!!, methodSelection = "suggest")
    }

    override fun trackDaysAmountByUser(daysAmount: String?) {
        // Passes a fixed label as the method selection in place of "suggest".
        trackTermSelection(daysAmount!!, "\u041f\u043e\u043b\u0437\u0443\u043d\u043e\u043a")
    }

    override fun trackCalendarDays(daysAmount: String?) {
        trackTermSelection(daysAmount!!, "\u041a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
    }

    override fun trackQuestionClick(questionName: String) {
        // Results in "SafeBox Onboarding FAQ Question Click" with QuestionName set to the given
        // name.
        trackEventWithParam(
            fragment = "FAQ",
            event = "Question Click",
            paramName = "QuestionName",
            paramValue = questionName
        )
    }

    override fun trackSizeSelection(safeSizeComplete: String, sizeSelection: String) {
        // TreeMap orders keys, so params arrive sorted (safeSizeComplete before sizeSelection)
        // whatever the insertion order.
        val specifiedParam = TreeMap<String, String>()
        specifiedParam.put("safeSizeComplete", safeSizeComplete)
        specifiedParam.put("sizeSelection", sizeSelection)
        // The name becomes "SafeBox SeachBox FilterScreen CheckBoxSize Select Click", since
        // trackSearchBoxEvent adds the screen and a Click suffix.
        trackSearchBoxEvent("FilterScreen CheckBoxSize Select", specifiedParam)
    }

    override fun trackTermSelection(daysAmount: String, methodSelection: String) {
        val specifiedParam = TreeMap<String, String>()
        specifiedParam.put("daysAmount", daysAmount)
        specifiedParam.put("methodSelection", methodSelection)
        // Called with "suggest" by trackSuggestedDays and with other fixed labels by
        // trackDaysAmountByUser and trackCalendarDays.
        trackSearchBoxEvent("FilterScreen TermSelection", specifiedParam)
    }

    override fun trackContinueFilterClick(daysAmount: String, safeSizeComplete: String) {
        val specifiedParam = TreeMap<String, String>()
        specifiedParam.put("daysAmount", daysAmount)
        specifiedParam.put("safeSizeComplete", safeSizeComplete)
        // Sends both values as params of "SafeBox SeachBox FilterScreen ContinueButton Click".
        trackSearchBoxEvent("FilterScreen ContinueButton", specifiedParam)
    }

    override fun trackPresentationArrayShown() {
        // Becomes a "SafeBox Presentation Vaults Show" event whose Label param is a fixed string.
        trackPresentationEvent("Show", "Label", "\u0410rray")
    }

    /**
     * The fragment here is VaultV2021, unlike the Vault fragment used by the prolong and history
     * clicks.
     */
    override fun trackVaultShown() = trackEvent("SafeBox Presentation", "VaultV2021", "Show")

    override fun trackProlongationOpened() {
        trackEvent("SafeBox Prolongation", "DeepLink", "Opened")
    }

    override fun trackListOpened() {
        trackEvent("SafeBox List", "DeepLink", "Opened")
    }

    override fun trackProlongClick() = trackEvent("SafeBox Presentation", "Vault", "Prolong Click")

    override fun trackHistoryClick() = trackEvent(
        "SafeBox Presentation",
        "Vault",
        "ShowAllOperationsHistory Click"
    )

    override fun trackFilterBackClick() {
        trackEvent("SafeBox SeachBox", "FilterScreen", "Back Click")
    }

    override fun trackFilterShown() {
        trackEvent("SafeBox SeachBox", "FilterScreen", "Show")
    }

    override fun trackDocumentClick(documentName: String) {
        trackEventWithParam(
            fragment = "Documents",
            event = "Document Click",
            paramName = "DocumentName",
            paramValue = documentName
        )
    }

    override fun trackOnboardingDocumentsShown() {
        trackEvent("SafeBox Onboarding", "Documents", "Show")
    }

    override fun trackTariffClick() {
        trackEvent("SafeBox Onboarding", "FirstScreen", "Tariff Click")
    }

    override fun trackDocumentsClick() {
        trackEvent("SafeBox Onboarding", "FirstScreen", "Documents Click")
    }

    override fun trackChooseSafeClick() {
        // The fragment slot holds two words, so the final name "SafeBox Onboarding FirstScreen
        // ChooseSafe Click" cannot be split back into its three parts by spaces.
        trackEvent("SafeBox Onboarding", "FirstScreen ChooseSafe", "Click")
    }

    override fun trackFaqClick() {
        trackEvent("SafeBox Onboarding", "FirstScreen", "FAQ Click")
    }

    override fun trackFaqShown() {
        trackEvent("SafeBox Onboarding", "FAQ", "Show")
    }

    override fun trackOnboardingShown() {
        trackEvent("SafeBox Onboarding", "FirstScreen", "Show")
    }

    override fun trackAutoSelectClick() {
        trackEvent("SafeBox Presentation", "Vaults", "AutoSelectOneBox Click")
    }

    override fun trackVaultsSelectBoxClick() {
        trackEvent("SafeBox Presentation", "Vaults", "SelectBox Click")
    }

    override fun trackProlongationTariffClick() {
        trackEvent("SafeBox prolongation-flow", "TermsMinimal", "Tarifs Click")
    }

    override fun trackFilterKnowSizeClick() {
        trackEvent("SafeBox SeachBox", "FilterScreen KnowSize", "Click")
    }

    override fun trackError(errorCode: String) {
        // For errorCode "500" this sends "SafeBox Presentation Vaults Error" with ErrorCode=500.
        trackPresentationEvent("Error", "ErrorCode", errorCode)
    }

    /*****************************************************************************************************/
    /**** для событий типа: {Название экрана} {Название фрагмента} {интерактивный элемент} {событие}:  ****/

    private fun trackEventWithParam(
        fragment: String,
        event: String,
        paramName: String,
        paramValue: String
    ) {
        val params = TreeMap<String, String>()
        params.put(paramName, paramValue)
        // The screen is fixed to SafeBox Onboarding, so every caller only chooses fragment and
        // event; trackDocumentClick gives "SafeBox Onboarding Documents Document Click".
        val screenName = joinEventName(
            "SafeBox Onboarding",
            fragment,
            event)

        val builder = AnalyticsEventBuilder().apply {
            eventName = screenName
            // The single-entry map carries just paramName to paramValue.
            setParams(params)
            setCategory(AnalyticsCategory.DEFAULT)
        }

        analyticsGateway.send(builder.build())
    }

    /*****************************************************************************************************/
    /**** для событий типа: {Название экрана} {Название фрагмента} {событие}:                          ****/
    /*****************************************************************************************************/
    override fun trackPresentationEvent(eventName: String, paramName: String, paramValue: String) {
        val params = TreeMap<String, String>()
        params.put(paramName, paramValue)

        // Screen and fragment are fixed here; events for other fragments, such as trackVaultShown,
        // go through trackEvent.
        val screenName = joinEventName(
            "SafeBox Presentation",
            "Vaults",
            eventName)

        val builder = AnalyticsEventBuilder().apply {
            this.eventName = screenName
            setParams(params)
            setCategory(AnalyticsCategory.DEFAULT)
        }

        analyticsGateway.send(builder.build())
    }

    /*****************************************************************************************************/
    /**** для событий типа:   {Название экрана} {Название фрагмента} {интерактивный элемент} {событие}:****/
    /*****************************************************************************************************/
    fun trackSearchBoxEvent(eventName: String, params: TreeMap<String, String>) {
        // eventName fills the fragment slot and Click is always appended, so trackTermSelection
        // yields "SafeBox SeachBox FilterScreen TermSelection Click".
        val screenName = joinEventName(
            "SafeBox SeachBox",
            eventName,
            "Click"
        )

        val builder = AnalyticsEventBuilder().apply {
            this.eventName = screenName
            // Only this builder passes the NoProduct flag with its params; the other paths call
            // setParams or set no params.
            setParamsWithFlags(params, AnalyticsParamFlag.NoProduct)
            setCategory(AnalyticsCategory.DEFAULT)
        }

        analyticsGateway.send(builder.build())
    }

    companion object {

        private fun joinEventName(
            screenName: String,
            fragmentName: String,
            eventName: String
        ): String {
            // Parts are joined by single spaces without trimming, so an empty fragment gives two
            // spaces, as in "A  B".
            return "$screenName $fragmentName $eventName"
        }
    }

}
