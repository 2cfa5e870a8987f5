package analytics.event

/**
 * Source of an analytics event: its name and the attributes sent with it.
 */
abstract class ParameterSource : SourceBase() {
    abstract fun getName(): String?
    abstract fun getAttributes(): Map<String, String>
}
