/*
 * Turns UI callbacks from the safe box search and selection screens into SAFE_BOX category
 * analytics events sent through an AnalyticsGateway. Parameterless callbacks go through
 * sendSimpleEvent with a fixed screen name and action. Map-taking callbacks go through
 * sendEventWithParams, which always uses the Click action and attaches the given parameters. Each
 * callback is bound to one fixed screen string, so the event a callback produces is set by this
 * mapping and not by the callback's name. Callbacks that the safe box flow does not report are
 * left empty.
 */
package app.ui.callbacks

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsParamFlag
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import app.util.StringJoiner
import app.util.format.StringFormatter
import java.util.SortedMap
import java.util.TreeMap

class SafeBoxEventTracker internal constructor(private val analyticsGateway: AnalyticsGateway) :
    AnalyticsSink {

    /**
     * Builds the event name from the fixed prefix, the screen name and the action, for example
     * screenName "SmartSearch" with action "Show", and sends one event per call with no parameters
     * attached.
     */
    private fun sendSimpleEvent(screenName: String, action: String) {
        val event = AnalyticsEventBuilder().apply {
            name = StringJoiner.join("SafeBox SeachBox ", screenName, " ", action)
            setCategory(AnalyticsCategory.SAFE_BOX)
        }
        analyticsGateway.track(event.build())
    }

    /**
     * Unlike sendSimpleEvent, the action part of the name is always Click, and each entry of
     * params is added with the DEFAULT flag; because params is a SortedMap, the entries stay
     * ordered by key.
     */
    private fun sendEventWithParams(
        screenName: String,
        params: SortedMap<String, String>
    ) {
        val event = AnalyticsEventBuilder().apply {
            name = StringFormatter.format("SafeBox SeachBox ", screenName, " Click")
            addParams(params, AnalyticsParamFlag.DEFAULT)
            setCategory(AnalyticsCategory.SAFE_BOX)
        }
        analyticsGateway.track(event.build())
    }

    /**
     * Sends the SelectSafeCell AvailableSize click; each parameterless override below maps to one
     * fixed screen and action pair in the same way.
     */
    override fun trackStart() {
        sendSimpleEvent("SelectSafeCell AvailableSize", "Click")
    }

    override fun trackEnd() {
        sendSimpleEvent("SmartSearch SuccesSearch", "Click")
    }

    override fun startTimer() {
        sendSimpleEvent("SmartSearch InputString", "Click")
    }

    override fun stopTimer() {
        sendSimpleEvent("SelectSafeCell Back", "Click")
    }

    override fun reportOpen() {
        sendSimpleEvent("SelectSafeCell", "Show")
    }

    override fun reportClose() {
        sendSimpleEvent("ResultMap TurnOnGEO", "Show")
    }

    override fun markVisible() {
        sendSimpleEvent("ResultMap Back", "Click")
    }

    override fun markHidden() {
        sendSimpleEvent("ResultMap TurnOnGEO GoSetting", "Click")
    }

    override fun enableTracking() {
        sendSimpleEvent("SmartSearch Back", "Click")
    }

    override fun disableTracking() {
        sendSimpleEvent("ResultMap offices", "Show")
    }

    override fun lockSession() {
        sendSimpleEvent("SelectSafeCell CancelGoToNavigator", "Click")
    }

    override fun unlockSession() {
        sendSimpleEvent("ResultMap", "Show")
    }

    override fun resume() {
        sendSimpleEvent("SelectSafeCell Close", "Click")
    }

    override fun clearSession() {
        sendSimpleEvent("ResultMap TurnOnGEO WithoutGEO", "Click")
    }

    override fun onForeground() {
        sendSimpleEvent("SelectSafeCell GoToNavigator", "Click")
    }

    override fun onBackground() {
        sendSimpleEvent("SelectSafeCell WorkScheduleOffice", "Click")
    }

    override fun sendBatch() {
        sendSimpleEvent("ResultMap PositionUser", "Click")
    }

    override fun pause() {
        sendSimpleEvent("SelectSafeCell HintsBanner Close", "Click")
    }

    override fun reset() {
        sendSimpleEvent("SelectSafeCell TariffChapter", "Click")
    }

    override fun flush() {
        sendSimpleEvent("SmartSearch", "Show")
    }

    /**
     * The map-taking overrides pass the caller's map on unchanged, except for the three
     * tariff-suggest callbacks further down.
     */
    override fun logClick(params: TreeMap<String, String>) {
        sendEventWithParams("SelectSafeCell HintsBanner", params)
    }

    override fun logError(
        params: TreeMap<String, String>
    ) {
        sendEventWithParams("ResultMap ChooseOfficeOnMap", params)
    }

    override fun logCancel(params: TreeMap<String, String>) {
        sendEventWithParams("ResultMap ChooseOfficeFromList", params)
    }

    override fun logInput(params: TreeMap<String, String>) {
        sendEventWithParams("SelectSafeCell SelectMacroSize", params)
    }

    override fun logSuccess(params: TreeMap<String, String>) {
        sendEventWithParams("SelectSafeCell PathToOffice", params)
    }

    override fun logFilter(params: TreeMap<String, String>) {
        // Writes into the caller's map, so the caller sees methodSelection afterwards, and any
        // earlier value under that key is replaced.
        params["methodSelection"] = "Календарь"
        sendEventWithParams("SelectSafeCell ChoiseTariffSuggest", params)
    }

    /**
     * Accepts any SortedMap rather than only a TreeMap and sends it without changes.
     */
    override fun logParams(params: SortedMap<String, String>) {
        sendEventWithParams("SelectSafeCell typeOfOfficeItem", params)
    }

    /**
     * Uses the same event name as logFilter, so only the methodSelection value tells these
     * callbacks apart in the sent parameters.
     */
    override fun logSubmit(params: TreeMap<String, String>) {
        params["methodSelection"] = "Ползунок"
        sendEventWithParams("SelectSafeCell ChoiseTariffSuggest", params)
    }

    /**
     * Uses the value suggest, the third variant of the same ChoiseTariffSuggest event.
     */
    override fun logView(params: TreeMap<String, String>) {
        params["methodSelection"] = "suggest"
        sendEventWithParams("SelectSafeCell ChoiseTariffSuggest", params)
    }

    override fun logSummary(params: SortedMap<String, String>) {
        sendEventWithParams("SelectSafeCell safeSize", params)
    }

    override fun logStep(params: TreeMap<String, String>) {
        sendEventWithParams("SelectSafeCell GoToRent", params)
    }

    // The safe box screens report none of these events.
    override fun logScreenOpened() {}
    override fun logSelectionWithParams(params: TreeMap<*, *>) {}
    override fun logConfirmWithParams(params: TreeMap<*, *>) {}
    override fun logStartWithProperties(properties: SortedMap<String, String>) {}
    override fun logScreenClosed() {}
    override fun logBackPressed() {}
    override fun logOpenWithParams(params: TreeMap<*, *>) {}
    override fun logContinueClicked() {}
    override fun logCancelClicked() {}
    override fun logSubmitWithParams(params: TreeMap<*, *>) {}
    override fun logHelpClicked() {}
    override fun logResultWithParams(params: TreeMap<*, *>) {}
    override fun logRetryClicked() {}
    override fun logErrorShown() {}
    override fun logErrorWithParams(params: TreeMap<*, *>) {}
    override fun logLoadingShown() {}
    override fun logClickWithParams(params: TreeMap<*, *>) {}
    override fun logShowWithParams(params: TreeMap<*, *>) {}
    override fun logFinishWithProperties(properties: SortedMap<String, String>) {}
    override fun logSuccessShown() {}
    override fun logDialogShown() {}
    override fun logCloseWithParams(params: TreeMap<*, *>) {}
    override fun logDialogClosed() {}
    override fun logLinkClicked() {}
    override fun logInfoClicked() {}
    override fun logCopyClicked() {}
    override fun logShareClicked() {}
    override fun logSettingsClicked() {}
    override fun logMenuOpened() {}
    override fun logMenuClosed() {}
    override fun logRefreshed() {}
}
