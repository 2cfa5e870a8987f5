/*
 * Workflow path and parameters alongside an analytic name and parameters; getName and
 * getAttributes report only the analytic ones.
 */
package analytics.event

data class WorkflowEventData(
    private val workflowName: String?,
    val workflowPath: String?,
    private val workflowParams: Map<String, String>,
    val analyticName: String?,
    val analyticParams: Map<String, String>
) : ParameterSource() {
    override fun getName() = analyticName
    override fun getAttributes() = analyticParams
}
