/*
 * Takes the section header's title from the widget payload, or hides the widget when no title is
 * set.
 */
package telralia.header

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

class SectionHeaderPresenter : Presenter() {
    
    var title: String? = null
        private set
    
    override fun setData(payload: WorkflowWidgetData, requestID: String?) {
        super.setData(payload, requestID)
        
        // A null or empty title hides the widget but leaves title as it was after any earlier
        // call.
        payload.widget.title
            ?.takeIf { it.isNotEmpty() }
            ?.let { this.title = payload.widget.title }
            ?: run { hide() }
    }
    
}
