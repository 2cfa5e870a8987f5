/*
 * Turns MenuView callbacks into analytics events and sends them through the injected
 * AnalyticsGateway. Every callback except copyText and renderItems calls track with a fixed event
 * name and a sorted map that always holds the current source, plus any callback arguments as
 * strings. The source field is shared state: copyText and renderItems set it, and every later
 * event carries whatever value it holds at that moment. They must therefore run before the events
 * that should carry the new source. track builds a fresh event for each call, adds the default
 * category and hands the event to the gateway.
 */
package analytics

import analytics.AnalyticsEventBuilder
import java.util.SortedMap
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway

/**
 * Apart from source this class keeps no state, so all events from one instance carry whichever
 * source was set last.
 */
class ExpensesControlAnalytics(
    val analyticsGateway: AnalyticsGateway,
) : MenuView {

    // Attached as "source" to every tracked event
    var source = ""

    override fun openMenu() {
        track(
            name = "ExpensesControl Deeplink Started",
            params = sortedMapOf("source" to source),
        )
    }

    /**
     * Each no-argument override builds a new one-entry map at call time, so a later change to
     * source never alters an event that was already sent.
     */
    override fun closeMenu() {
        track(
            name = "ExpensesControl BrandScreen Back Click",
            params = sortedMapOf("source" to source),
        )
    }

    /**
     * Replaces source unconditionally, unlike renderItems, which replaces it only when the key is
     * present.
     */
    override fun copyText(initSource: String, ) {
        this.source = initSource
    }

    /**
     * Both arguments may be null and are passed to the builder as they are. A new
     * AnalyticsEventBuilder is made for each call, so no name, params or category carry over from
     * one event to the next. The builder is set up inside run, and the value of its last
     * expression, build(), becomes event.
     */
    fun track(name: String?, params: SortedMap<String, String>?) {
        val event = AnalyticsEventBuilder().run {
            this.name = name
            this.addParams(params)
            // Every event gets the DEFAULT category, and no caller can choose another.
            this.addCategory(AnalyticsCategory.DEFAULT)
            build()
        }
        analyticsGateway.send(event)
    }

    override fun onCreate() {
        track(
            name = "ExpensesControl RestTechError Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onDestroy() {
        track(
            name = "ExpensesControl RestTechBreakError Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onResume() {
        track(
            name = "ExpensesControl ChargesListScreen NotificationCell Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onPause() {
        track(
            name = "ExpensesControl ChargesListScreen SysBack Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onStart() {
        track(
            name = "ExpensesControl OnBoardingScreen Continue Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun dismiss() {
        track(
            name = "ExpensesControl OnBoardingScreen Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onBack() {
        track(
            name = "ExpensesControl ChargesListScreen NotificationCell SysBack Click",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * sortedMapOf orders keys alphabetically, so the map iterates as selectedType, source,
     * sumCells, sumDeniedExpenses, whatever order they are written in here. For example,
     * openScreen("4", "all", "1") sends sumCells=4, selectedType=all, sumDeniedExpenses=1.
     */
    override fun openScreen(sum:String ,typeSelected:String,sumDenied:String,) {
        track(
            name = "ExpensesControl ChargesListScreen Show",
            params = sortedMapOf("source" to source,"sumCells" to sum,"selectedType" to typeSelected,"sumDeniedExpenses" to sumDenied)
        )
    }

    /**
     * Sends the PaymentScreen Click event with brandName and payment. setSubtitle sends the
     * BrandScreen Payment Click event with the same two keys, so callers must not swap the two
     * methods.
     */
    override fun updateRow(brandName:String, paymentName:String ) {
        track(
            name = "ExpensesControl BrandScreen PaymentScreen Click",
            params = sortedMapOf("source" to source, "brandName" to brandName,"payment" to paymentName)
        )
    }

    /**
     * The Int is turned into its decimal string, so 12 becomes "12", because every param value
     * must be a String.
     */
    override fun showPage(sum: Int) {
        track(
            name = "ExpensesControl ChargesListScreen NotificationSheet Show",
            params = sortedMapOf("source" to source, "sumCells" to sum.toString())
        )
    }

    /**
     * The first argument goes under sumPaymentCell here, not under sumCells as in the
     * ChargesListScreen events.
     */
    override fun updateColumn(sum: String, brandName: String) {
        track(
            name = "ExpensesControl BrandScreen Show",
            params = sortedMapOf("source" to source, "sumPaymentCell" to sum,"brandName" to brandName)
        )
    }

    override fun hideSpinner() {
        track(
            name = "ExpensesControl Notification RestSystemTechError Show",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * The free-form argument is sent unchanged under the key event.
     */
    override fun showMessage(event:String) {
        track(
            name = "ExpensesControl ManageLimitScreen Button Click",
            params = sortedMapOf("source" to source,"event" to event)
        )
    }

    override fun showContent() {
        track(
            name = "ExpensesControl ManageLimitScreen SysBack Click",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * In the map, brandName takes this method's name parameter, while name = in the track call is
     * the named argument for the event name.
     */
    override fun bindField(sum: String, name: String) {
        track(
            name = "ExpensesControl ChargesListScreen Brand Click",
            params = sortedMapOf("source" to source, "sumCells" to sum, "brandName" to name)
        )
    }

    override fun hideProgress() {
        track(
            name = "ExpensesControl Notification RestTechError Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun reset() {
        track(
            name = "ExpensesControl Info Screen Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun showEmpty() {
        track(
            name = "ExpensesControl BrandScreen NotificationSnackbar Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun finishScreen() {
        track(
            name = "ExpensesControl ChargesListScreen Back Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun clearScreen() {
        track(
            name = "ExpensesControl BrandScreen SysBack Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun showSpinner() {
        track(
            name = "ExpensesControl Notification RestTechBreakError Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun hideContent() {
        track(
            name = "ExpensesControl ManageLimitScreen Back Click",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * Updates source only when the map has a source key. A map without that key, or an empty map,
     * leaves the previous source in place, and no event is sent either way. All other keys are
     * ignored. For example, mapOf("source" to "push", "x" to "y") sets source to push.
     */
    override fun renderItems(params: Map<String, String>) {
        params["source"]?.let { source = it }
    }

    /**
     * The question text is sent under the key title.
     */
    override fun showToast(question: String) {
        track(
            name = "ExpensesControl Info Screen Question Click",
            params = sortedMapOf("source" to source, "title" to question)
        )
    }

    /**
     * message is sent unchanged under snackBarText.
     */
    override fun navigateTo(message: String) {
        track(
            name = "ExpensesControl ChargesListScreen SnackBar Show",
            params = sortedMapOf("source" to source, "snackBarText" to message)
        )
    }

    override fun refresh() {
        track(
            name = "ExpensesControl ManageLimitScreen Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun onRetry() {
        track(
            name = "ExpensesControl ChargesListScreen NotificationSnackbar Show",
            params = sortedMapOf("source" to source)
        )
    }

    override fun enableButton() {
        track(
            name = "ExpensesControl Info Screen Continue Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun clearErrors() {
        track(
            name = "ExpensesControl ChargesListScreen NotificationSheet Save Click",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * status.toString() gives "true" or "false", so newNotificationStatus arrives as text.
     * openLink sends the same key but receives it already as a String, so there the format depends
     * on the caller.
     */
    override fun setVisible(brandName: String, status: Boolean) {
        track(
            name = "ExpensesControl BrandScreen NotificationCell Toggle Click",
            params = sortedMapOf("source" to source, "brandName" to brandName, "newNotificationStatus" to status.toString())
        )
    }

    override fun showError() {
        track(
            name = "ExpensesControl OnBoardingScreen SysBack Click",
            params = sortedMapOf("source" to source)
        )
    }

    override fun disableButton() {
        track(
            name = "ExpensesControl BrandScreen Deeplink Started",
            params = sortedMapOf("source" to source)
        )
    }

    /**
     * amount and newNotificationStatus are passed through exactly as given, with no formatting or
     * checks.
     */
    override fun openLink(brandName:String,  amount:String, newNotificationStatus:String) {
        track(
            name = "ExpensesControl ChargesListScreen NotificationSheet Toggle Click",
            params = sortedMapOf("source" to source, "brandName" to brandName,"amount" to amount,"newNotificationStatus" to newNotificationStatus)
        )
    }

    override fun showProgress() {
        track(
            name = "ExpensesControl OnBoardingScreen Exit Click",
            params = sortedMapOf("source" to source)
            )
    }

    /**
     * Uses the same keys as updateRow but sends a different event name.
     */
    override fun setSubtitle(brandName:String, paymentName:String) {
        track(
            name = "ExpensesControl BrandScreen Payment Click",
            params = sortedMapOf("source" to source, "brandName" to brandName,"payment" to paymentName)
        )
    }

    /**
     * select is sent under chooseChips and sum under sumCells. Keys sort as chooseChips, source,
     * sumCells.
     */
    override fun setTitle(sum: String, select: String) {
        track(
            name = "ExpensesControl ChargesListScreen Chips Click",
            params = sortedMapOf("source" to source, "sumCells" to sum,"chooseChips" to select)
        )
    }

    /**
     * Keys sort as brandName, source, sumDeniedPayments, sumPaymentCell, because D sorts before P.
     */
    override fun logEvent(brandName:String, sumPaymentCell:String,sumDeniedPayments:String,) {
        track(
            name = "ExpensesControl BrandScreen PaymentScreen Show",
            params = sortedMapOf("source" to source, "brandName" to brandName,"sumPaymentCell" to sumPaymentCell,"sumDeniedPayments" to sumDeniedPayments)
        )
    }

    /**
     * The Boolean status is turned into a string as in setVisible, but it goes under
     * notificationStatus rather than newNotificationStatus.
     */
    override fun showDialog(brandName:String, amount:String,status:Boolean ) {
        track(
            name = "ExpensesControl BrandScreen NotificationCell Show",
            params = sortedMapOf("source" to source,"brandName" to brandName,"amount" to amount,"notificationStatus" to status.toString())
        )
    }
}
