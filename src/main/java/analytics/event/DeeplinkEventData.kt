/*
 * Deeplink URI with an analytic name and parameters, reported through getName and getAttributes.
 */
package analytics.event

data class DeeplinkEventData(
    val uri: String?,
    private val analyticName: String? = null,
    private val analyticParams: Map<String, String> = emptyMap()
) : ParameterSource() {
    /**
     * Copy with the URI replaced; the analytic name and parameters carry over.
     */
    fun withUri(uri: String?) = DeeplinkEventData(
        uri = uri,
        analyticName = analyticName,
        analyticParams = analyticParams
    )

    override fun getName() = analyticName
    override fun getAttributes() = analyticParams
}
