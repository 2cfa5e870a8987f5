package workflowapi

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.workflow2.engine.sbol.api.ProgressFragment

/** The router of a workflow's fragments: where and how its progress screen is shown. */
interface ReceiptStatusApi {

    /** Shows the options' own progress screen, or the plain one, in the params' container. */
    fun showWorkflowProgress(params: WorkflowProgressParams, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(params.containerId(), params.options().customProgress() ?: ProgressFragment(), params.tag())
            .commitNow()
    }
}
