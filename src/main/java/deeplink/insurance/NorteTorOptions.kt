package deeplink.insurance

/** The options a NorteTor sale link hands to the sale screen. */
object NorteTorOptions {
    /** The link's query parameters as the sale's options: a parameter without a value is left out. */
    fun fromQueryParameters(parameters: Map<String, String?>): Map<String, String> =
        parameters.filterValues { it != null }.mapValues { it.value!! }
}
