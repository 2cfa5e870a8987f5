/*
 * After a QrPayActivity comes back from being stopped, asks the workflow engine to fire the
 * current screen's refresh event. ON_STOP sets a flag. The next ON_RESUME in a resumed
 * QrPayActivity clears the flag and, if the state machine has a current state and the screen's
 * "refreshEventName" property is non-blank, sends a forced EVENT request with that name.
 * ON_DESTROY unregisters the observer.
 */
package app.qrpay.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayActivity

class QrPayLifecycleObserver(val stateMachine: WorkflowStateMachine) : LifecycleEventObserver {
    var wasStopped: Boolean = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.wasStopped = true
        } else if (event == Lifecycle.Event.ON_RESUME && source.lifecycle.currentState === Lifecycle.State.RESUMED) {
            // For sources that are not QrPayActivity, the flag stays set.
            if (this.wasStopped && source is QrPayActivity) {
                val activity: BaseWorkflowActivity = source
                // The flag is cleared before the state check, so a resume without a current state
                // still consumes the stop.
                this.wasStopped = false
                if (this.stateMachine.currentState() != null) {
                    val property: String?
                    val propertyValue = activity.workflow().currentScreen().properties.get("refreshEventName")
                    property = if (propertyValue != null) propertyValue.strValue else null
                    // A null, empty or whitespace-only name sends nothing.
                    if (!property.isNullOrBlank()) {
                        activity.workflowComponent().engine().send(WorkflowRequest.builder().isForce(true).setName(property).setCmd("EVENT").build())
                    }
                }
            }
        }
    }
}
