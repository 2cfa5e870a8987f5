/*
 * Starts the assign workflow for one RegistrationAnimationState and shows an error alert if
 * starting throws. A documentId intent extra takes priority and starts the workflow for that
 * document. Otherwise, when the activity runs without landing and the state has an id, an
 * AssignWorkflowRouter receives the key, id and value before the ordinary start.
 */
package belnelix

import alerts.ErrorAlertDescriptions
import assignrouter.AssignWorkflowRouter
import assignstate.RegistrationAnimationState
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.presentation.EfsSelfEmployedAssignWorkflowActivity
import unnamed.AlertDialogHelper

/**
 * Обрабатывает состояние RegistrationAnimationState:
 * настраивает роутер через pattern matching и запускает workflow.
 * При ошибке запуска показывает диалог с ошибкой.
 */
internal class WorkflowStateHandler(
    private val activity: EfsSelfEmployedAssignWorkflowActivity
) {

    fun handle(state: RegistrationAnimationState) {
        // runCatching catches any exception from reading the intent, configuring the router or
        // starting the workflow, so a failure surfaces only through the alert below.
        val result = runCatching {
            val documentId = activity.intent.getStringExtra("documentId")
            if (documentId != null) {
                activity.assignRouter.startWorkflowForDocument(
                    activity.workflowStateMachine,
                    documentId
                )
            } else {
                // A router of another type or a null state id leaves the router unchanged, and the
                // workflow still starts.
                if (activity.withoutLanding && state.id != null) {
                    val router = activity.workflowRouter
                    if (router is AssignWorkflowRouter) {
                        router.key = "RegistrationAnimationKey"
                        router.extraId = state.id
                        router.extraValue = state.value
                    }
                }
                activity.assignRouter.startWorkflow(
                    activity.workflowStateMachine,
                    activity.withoutLanding
                )
            }
        }

        if (result.isFailure) {
            val fragmentManager = activity.supportFragmentManager
            val description = ErrorAlertDescriptions.create(3, null, false)
            (AlertDialogHelper.create(
                fragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment)
                .show(
                    fragmentManager,
                    "AlertDialogFragment"
                )
        }
    }
}
