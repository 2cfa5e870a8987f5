/*
 * Carries only an analytic name and parameters, both defaulting to empty, for getName and
 * getAttributes.
 */
package analytics.event

data class SimpleAnalyticEventData(
    private val analyticName: String? = null,
    private val analyticParams: Map<String, String> = emptyMap()
) : ParameterSource() {
    override fun getName() = analyticName
    override fun getAttributes() = analyticParams
}
