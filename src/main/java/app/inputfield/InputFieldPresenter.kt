/*
 * Keeps a text field's current string in one observable and serves it to the widget framework and
 * to input actions. bind seeds the value from the widget data and then sends every later change to
 * sendEvent. handleAction answers action type 5 by passing the action's callback to
 * actions.register and delivering the current text to it at once. unbind unregisters those
 * callbacks and clears the bind subscription. observe, setValue and getValue use the same
 * observable, so writes through setValue also reach sendEvent while the presenter is bound.
 */
package app.inputfield

import action.Action
import action.InputAction
import action.SelectedProduct
import observable.ObservableValue
import observable.StateSubscription
import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import valuewidget.LookingWidget
import widget.Presenter
import workflowparsing.BundleFactory

class InputFieldPresenter : Presenter(), LookingWidget {

    private val value = ObservableValue<String>()
    private var subscription: StateSubscription? = null

    private val actions = SelectedProduct()

    /**
     * The superclass handles the action first. Only an action it declined and whose type is 5 is
     * consumed here; every other unhandled action returns false.
     */
    override fun handleAction(action: Action): Boolean {
        var result = super.handleAction(action)
        if (result) {
            return result
        }
        when (action.actionType()) {
            5 -> {
                action as InputAction
                val callback = action.callback
                actions.register(callback)
                // A value that is still null is delivered as an empty string.
                callback.deliver(value.current.orEmpty())
                result = true
            }
        }
        return result
    }

    override fun bind(data: WorkflowWidgetData, pageId: String?) {
        super.bind(data, pageId)
        value.set((BundleFactory.getValueData(data) as WorkflowField?)?.value)
        subscription = value.subscribeToAllChanges(::sendEvent)
    }

    override fun unbind() {
        super.unbind()
        actions.unregisterAll()
        subscription?.clear()
    }

    // region LookingWidget

    override fun observe(onValueChanged: ValueChangeListener<String>): Subscription {
        return value.subscribeToAllChanges(onValueChanged)
    }

    override fun setValue(value: String?) {
        this.value.set(value)
    }

    override fun getValue(): String? {
        return value.current
    }

    // endregion
}
