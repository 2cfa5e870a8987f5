package analytics

/**
 * A screen's analytics: each call sends one event named after what happened on the screen
 * (with the value it was given as a parameter) through its [analyticsManager].
 */
open class AnalyticsPlugin @JvmOverloads constructor(
    /** Prefix of this screen's event names. */
    val screen: String = "",
    val analyticsManager: AnalyticsManager = AnalyticsManager(),
) {
    protected fun sendNamed(action: String, value: Any? = null) {
        val name = if (screen.isEmpty()) action else "$screen $action"
        val event = AnalyticsEvent(name)
        if (value != null) event.addParameter("value", value.toString())
        analyticsManager.send(event)
    }

    /** Sends an event object: an [AnalyticsEvent] as it is, any other under its class name. */
    open fun sendEvent(event: Any) {
        if (event is AnalyticsEvent) analyticsManager.send(event) else sendNamed(event.javaClass.simpleName)
    }

    open fun trackEvent(event: Any) = if (event is String) sendNamed(event) else sendEvent(event)

    open fun track() = sendNamed("Show")

    /** A screen's show event named by the back end, with its params; nothing when it names none. */
    open fun logScreen(screen: String?, params: String?) {
        if (screen != null) sendNamed(screen, params)
    }

    open fun trackStart(source: String?) = sendNamed("Start", source)

    open fun trackLoaded() = sendNamed("Loaded")

    open fun trackError() = sendNamed("Error Show")

    /** An error shown on the screen opened for [source]. */
    open fun trackError(error: Any?, source: Any?) = sendNamed("Error Show", listOf(error, source).joinToString("/"))

    /** The data the screen was loaded with. */
    open fun trackModel(model: Any?) = sendNamed("Model Loaded", model?.javaClass?.simpleName)

    open fun trackCancel(title: String?) = sendNamed("Cancel Click", title)

    open fun trackHideClick() = sendNamed("Hide Click")

    open fun trackEstateUpdate(label: String?) = sendNamed("Estate Update", label)

    open fun trackNotificationOpened(tag: String?) = sendNamed("Notification Open", tag)

    open fun logItemsCount(count: Int) = sendNamed("Items Count", count)

    open fun logItem(id: Any?, form: Any?, state: Any?) = sendNamed("Item Show", listOf(id, form, state).joinToString("/"))

    open fun onClose() = sendNamed("Close")

    open fun onScreenClosed() = sendNamed("Screen Close")

    /** The screen's list of widgets changed (after a sync brought new ones). */
    open fun notifyChanged() = sendNamed("Widgets Changed")

    /** The tips list or details came back empty, or failed (the tips paging loaders). */
    open fun trackEmptyLoad() = sendNamed("Empty Load")

    open fun trackLoadError() = sendNamed("Load Error")

    open fun trackEmptyFetch() = sendNamed("Empty Fetch")

    open fun trackFetchError() = sendNamed("Fetch Error")

    /** A payment account was loaded: its product's kind and name. */
    open fun trackAccountLoaded(productType: String?, productName: String?) =
        sendNamed("Account Loaded", listOfNotNull(productType, productName).joinToString(" "))
}
