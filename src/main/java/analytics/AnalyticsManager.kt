package analytics

/**
 * Tracks events for a feature, adding its current section (where one is set) as a parameter.
 */
open class AnalyticsManager @JvmOverloads constructor(
    private val gateway: AnalyticsGateway = AnalyticsGateway.LOG,
) : AnalyticsGateway {
    var section: String? = null
        private set

    fun setSection(section: String?) {
        this.section = section
    }

    /** The screen the user is on; added to each event as its "screen" parameter. */
    var screen: String? = null
        private set

    fun setScreen(screen: String?) {
        this.screen = screen
    }

    /** A parameter added to every event from now on, as "globalParam" (a tariff, for one). */
    var globalParam: String? = null
        private set

    fun updateGlobalParam(value: String) {
        globalParam = value
    }

    override fun send(event: AnalyticsEvent) {
        globalParam?.let { if ("globalParam" !in event.params) event.addParameter("globalParam", it) }
        section?.let { if ("section" !in event.params) event.addParameter("section", it) }
        screen?.let { if ("screen" !in event.params) event.addParameter("screen", it) }
        gateway.send(event)
    }
}
