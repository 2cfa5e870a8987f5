package logging

/** Logs that a feature the user reached is not available. */
interface UnavailableFeatureLogger {
    fun logUnavailable(feature: String)
}
