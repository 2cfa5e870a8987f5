package alertsource

/** Where an alert was raised from, as its analytics report it. */
sealed class AlertSource {

    /** An alert about the main phone number, raised from the screen named [name]. */
    data class MainPhone(val name: String) : AlertSource()
}
