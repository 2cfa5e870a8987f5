/*
 * PDF URI with analytic parameters; getAttributes returns those parameters.
 */
package analytics.event

data class PdfEventData(
    val uri: String,
    // Always null for PDF events
    val analyticName: String? = null,
    val analyticParams: Map<String, String>
) : ParameterSource() {
    /**
     * Returns null whatever analyticName holds.
     */
    override fun getName(): String? = null

    override fun getAttributes() = analyticParams
}
