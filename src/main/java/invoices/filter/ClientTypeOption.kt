package invoices.filter

/** A client type the bill list can be filtered by: its code for the back end ([value]) and its title. */
data class ClientTypeOption(val code: String, val label: String) {
    val value: String get() = code
}
