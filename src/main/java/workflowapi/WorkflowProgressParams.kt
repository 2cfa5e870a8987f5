package workflowapi

import androidx.fragment.app.Fragment

/** Where a workflow shows its progress screen: the container, the fragment's tag and its options. */
class WorkflowProgressParams(
    private val containerId: Int,
    private val tag: String?,
    private val options: Options = Options(),
) {
    fun containerId(): Int = containerId

    fun tag(): String? = tag

    fun options(): Options = options

    /** A progress screen of the caller's own to show instead of the default one. */
    class Options(private val customProgress: Fragment? = null) {
        fun customProgress(): Fragment? = customProgress
    }
}
