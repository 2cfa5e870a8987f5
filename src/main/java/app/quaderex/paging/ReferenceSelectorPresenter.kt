/*
 * Drives a reference picker: apply takes the widget's events and properties and the reference id
 * of field 0, then requests that reference list. onReferencesChanged reads the matching entry from
 * the registry and caches its values only when their count equals the event count. onItemSelected
 * uses one position to index both lists.
 */
package app.quaderex.paging

import actions.ReferenceListAction
import presenter.BasePresenter
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField as ReferenceField
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import selection.ReferenceValuesAction
import servicepackages.ServicePackagesState
import viewmodel.BaseViewModel
import workflow.WorkflowFields

class ReferenceSelectorPresenter : BaseViewModel<ServicePackagesState, Int>() {
    var referenceId: String? = null
    var events : List<ResourceEvent>? = null
    var properties: Map<String, PropertyValue>? = null
    var values : ArrayList<String>? = null
    var elementId: String? = null

    override fun apply(data: WorkflowWidgetData, key: String?) {
        super.apply(data, key)

        // Returns early, with all fields left as before, when nothing is found at index 0.
        val element = WorkflowFields.find(data, 0) as ReferenceField? ?: return
        properties = data.widget.property
        referenceId = element.referenceId
        events = data.widget.events
        elementId = element.id

        makeRequest(ReferenceListAction(this, element))
    }

    fun onReferencesChanged(newReferences: ReferenceRegistry) {
        val referenceId = this.referenceId ?: return
        val widget = newReferences.getReferenceByKey(referenceId) ?: return
        val references = widget.references ?: return
        // Each reference must have a matching event at the same position
        if (references.size != events?.size) return
        // Values keep the reference order, so values[i] pairs with events[i] in onItemSelected.
        values = references.mapTo(ArrayList(references.size)) { it.value }

        makeRequest(ReferenceValuesAction(this, references))
    }

    fun onItemSelected(ref: Any?) {
        // The position arrives as a Number, e.g. 2 selects values[2] and events[2].
        val pos = (ref as Number).toInt()
        // An out-of-range position or uncached lists end the call without acting.
        val value = values?.getOrNull(pos) ?: return
        val event = events?.getOrNull(pos) ?: return
        val elementId = elementId ?: return

        makeAction(elementId, value)

        // Runs after the value is recorded, opening the event paired with the chosen position.
        openFor(event, BasePresenter.OpenMode.BACK)
    }
}
