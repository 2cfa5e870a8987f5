/*
 * Target screen id and parameters, plus an analytic name and parameters returned by getName and
 * getAttributes.
 */
package analytics.event

data class NextEventData(
    val screenId: String? = null,
    val params: Map<String, String> = emptyMap(),
    private val analyticName: String? = null,
    private val analyticParams: Map<String, String> = emptyMap()
) : ParameterSource() {
    override fun getName() = analyticName
    override fun getAttributes() = analyticParams
}
