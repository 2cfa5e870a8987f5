package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * Where a workflow stands: its process id ([pid]), the current step's [name], and its [status]:
 * RUNNING while steps remain, then the end status the back end gave (SUCCESS, ERROR...) with its
 * [message].
 */
data class WorkflowState @JvmOverloads constructor(
    val pid: String? = null,
    val name: String? = null,
    val status: String? = null,
    val message: String? = null,
    /** The path of the workflow this state belongs to, where the back end gave it. */
    val path: String? = null,
) {
    val isFinished: Boolean get() = status != null && status != RUNNING

    companion object {
        const val RUNNING = "RUNNING"
    }
}
