package analyticsdata

/** A workflow analytics event as the analytics plugins send it: its name, event, source and parameters. */
interface WorkflowAnalyticsData {
    val name: String?
    val event: String?
    val source: String?
    val params: Map<String, String>
}
