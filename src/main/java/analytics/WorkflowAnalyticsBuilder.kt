package analytics

/** Collects the labels a workflow screen's element adds to its analytics event, in order. */
class WorkflowAnalyticsBuilder {
    private val labels = ArrayList<String>()

    /** Adds one label; a null label is skipped. */
    fun add(label: String?) {
        if (label != null) labels.add(label)
    }

    /** The labels added so far. */
    fun labels(): List<String> = labels.toList()
}
