package receipturl

/** The names of the self-employed receipt workflows, as the feature's configuration gives them. */
class UrlRepository(private val createReceiptWorkflowName: String) {
    /** The workflow that registers a receipt (empty when the configuration has none). */
    fun getCreateReceiptWorkflowName(): String = createReceiptWorkflowName
}
