/*
 * Holds what a loading button binds to: the event with its title and uri, observable loading,
 * visibility and error values, and one subscription. bindData takes a ResourceEvent from the
 * widget data and hides the widget when the event, the title or the uri is missing.
 */
package app.dismiss

import interactor.EventInteractor
import observable.ObservableNullableValue
import observable.ObservableValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import observable.Subscription
import rxutils.SubscriptionUtils
import schedulers.RxSchedulers
import datacast.DataCast
import presenter.BasePresenter

class EventPresenter(
    private val rxSchedulers: RxSchedulers,
    val interactor: EventInteractor
) : BasePresenter() {

    lateinit var event: ResourceEvent
    lateinit var title: String
    lateinit var uri: String

    val loadingState = ObservableValue(false)
    @JvmField val shown = ObservableValue(true)
    val showErrorAlert = ObservableNullableValue<Throwable>(null)

    var subscription: Subscription? = null

    override fun bindData(data: WorkflowWidgetData, pageNavigation: String?) {
        super.bindData(data, pageNavigation)
        // An early return leaves the later lateinit fields unset, so title and uri are readable
        // only after a full bind.
        event = DataCast.extract<ResourceEvent>(data) ?: run {
            hide()
            return
        }
        title = event.title ?: run {
            hide()
            return
        }
        uri = event.uri ?: run {
            hide()
            return
        }
    }

    override fun release() {
        super.release()
        subscription?.let { SubscriptionUtils.dispose(it) }
    }
}
