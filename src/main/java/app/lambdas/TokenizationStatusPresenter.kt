/*
 * Holds the widget data and the first two resource events of a tokenization status widget for the
 * renderer. It also registers an activity result handler with the host each time data is bound.
 */
package app.lambdas

import activityresult.FragmentHost
import callbacks.PresenterCallback
import dealsnavbarmodel.ViewModelConverter
import observable.PublisherSubscriber
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import locator.ServiceLocator
import presenter.BasePresenter

class TokenizationStatusPresenter(
    val viewModelConverter: ViewModelConverter
) : BasePresenter() {

    val featureProvider: ServiceLocator.Companion = ServiceLocator
    var primaryEvent: ResourceEvent? = null
    var secondaryEvent: ResourceEvent? = null
    
    lateinit var currentWidgetData: WorkflowWidgetData
    
    /**
     * Emits pairs of ints, which the renderer subscribes to.
     */
    val insetsState = PublisherSubscriber<Pair<Int, Int>>()

    /**
     * Events are read by index, so at least one event is expected. A second event is stored only
     * when present, and any further events are ignored.
     */
    override fun bindWidgetData(data: WorkflowWidgetData, widgetContext: String?) {
        super.bindWidgetData(data, widgetContext)
        currentWidgetData = data
        
        data.widget.events.apply {
            primaryEvent = get(0)
            if (size > 1) {
                secondaryEvent = get(1)
            }
        }
        
        (getActivityResultHost() as FragmentHost)
            .addActivityResultHandler(PresenterCallback(this, 1))
    }

    override fun updateReferences(newReferences: ReferenceRegistry) {}
}
