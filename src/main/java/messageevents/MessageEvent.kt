package messageevents

import completion.CompleteInfo
import messages.WorkflowMessage
import references.ReferenceRegistry
import widgets.ValueUpdate

/** The messages a text widget's presenter handles: the form is completed, new references came, a new value came. */
sealed class MessageEvent : WorkflowMessage() {
    class CompleteEvent(val onCompleteInfo: CompleteInfo) : MessageEvent()

    class ReferenceEvent(val newReferences: ReferenceRegistry) : MessageEvent()

    class ValueEvent(val data: ValueUpdate) : MessageEvent()
}
