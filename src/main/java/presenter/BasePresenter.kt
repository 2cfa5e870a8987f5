package presenter

import buttonstate.ButtonEnabledListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.Presenter

/**
 * The base of the workflow widget presenters that name it BasePresenter: a [Presenter], given the
 * widget's data, the screen's context, and able to hide its widget or send its events back.
 */
open class BasePresenter : Presenter(), callback.ClickListener.Listener {


    private val buttonEnabledObservers = ArrayList<ButtonEnabledListener>()

    /** Whether the screen's main button may be pressed now; observers are told each change. */
    var isButtonEnabled: Boolean = true
        private set

    /** Registers [listener], tells it the current state at once, and returns it (to remove it later). */
    fun observeButtonEnabled(listener: ButtonEnabledListener): ButtonEnabledListener {
        buttonEnabledObservers.add(listener)
        listener.setButtonEnabled(isButtonEnabled)
        return listener
    }

    fun bindEnabledCallback(listener: ButtonEnabledListener): ButtonEnabledListener = observeButtonEnabled(listener)

    fun removeButtonEnabledObserver(listener: ButtonEnabledListener) {
        buttonEnabledObservers.remove(listener)
    }

    /** Sets whether the main button may be pressed, and tells the observers. */
    fun setButtonEnabled(enabled: Boolean) {
        isButtonEnabled = enabled
        buttonEnabledObservers.toList().forEach { it.setButtonEnabled(enabled) }
    }

    /** Runs the widget's action: sends its first event back to the workflow. */
    open fun run() {
        widgetData?.firstEvent?.let { sendEvent(it) }
    }

    /** A tap on the widget: sends the widget's first event back to the workflow. */
    open fun onClick() {
        widgetData?.firstEvent?.let { sendEvent(it) }
    }

    /** How the screen treats an event a widget sends: [BackAction] as the step that leaves the widget. */
    enum class Action { BackAction, NextAction, StayAction }

    /** Sends [event] with the widget's field values back to the workflow, as the [action] step. */
    fun processEvent(event: ResourceEvent, action: Action) {
        sendEvent(event)
    }

    companion object {
        val BackAction: Action = Action.BackAction
    }

    /** The screen that hosts the widget (a [navigation.BackPressDispatcher] when it is a workflow screen). */
    fun getFragmentHost(): navigation.BackPressDispatcher = context as navigation.BackPressDispatcher

    /** Sends [event] back to the workflow as a back press leaves the widget; nothing when there is no event. */
    fun sendEvent(event: ResourceEvent?, backAction: presentation.BackAction) {
        event?.let { sendEvent(it) }
    }

    /** Sends [event] back to the workflow as the [action] step, under the name the header widgets call. */
    fun handleEvent(event: ResourceEvent, action: Action) = processEvent(event, action)

    /** The screen that shows the widget's dialogs. */
    fun dialogHost(): DialogHost = DialogHost(context)

    /** Sends [event] back to the workflow as the step's back press. */
    fun performAction(event: ResourceEvent, backAction: basepresenter.BasePresenter.BackAction) {
        sendEvent(event)
    }

    /** The screen that hosts the widget's dialogs, under the name the header presenter reads it by. */
    val dialogChannel: Any get() = context

    /** Sends [event] back to the workflow as the step's back press, under the name the header's handler calls. */
    fun handleAction(event: ResourceEvent, backAction: basepresenter.BasePresenter.BackAction) = performAction(event, backAction)

    /** Where the widget hands a request of its own (a scan's result...); nothing is sent while it is null. */
    var statusCallback: WidgetResultCallback? = null

    /** Sends [event] back to the workflow; [action] is what the screen does after it (go back or stay). */
    fun sendEvent(event: ResourceEvent?, action: Action) {
        event?.let { sendEvent(it) }
    }

    /** Sends [event] back to the workflow as the step's back press, under the name the statements' listener calls. */
    fun sendEvent(event: ResourceEvent?, backAction: basepresenter.BasePresenter.BackAction) {
        event?.let { performAction(it, backAction) }
    }

    /** Hands [request] (a scan's result...) to [statusCallback]; nothing is sent while it is null. */
    fun sendEvent(request: ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest) {
        statusCallback?.onWidgetResult(request)
    }

    /** A click on a view of the widget (a data-bound or binder-set [callback.ClickListener]): the same as [onClick]. */
    override fun onClick(sourceId: Int, view: android.view.View?) = onClick()

    /** The workflow engine's callback that the widget's own requests go to; null while the widget has none. */
    val uiEngine: WidgetResultCallback? get() = statusCallback

    /** Hands [request] to the engine, under the name the statements' scanner result calls. */
    fun sendWorkflowRequest(request: ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest) = sendEvent(request)

    /** Gives the widget the step's reference lists (its choices); the base uses none. */
    open fun applyReferences(newReferences: references.ReferenceRegistry) {}

    /** The same, under the name the tokenization status widget overrides. */
    open fun updateReferences(newReferences: references.ReferenceRegistry) {}

    /** The screen that hosts the widget, as the one that hands it the results of the activities it starts (an [activityresult.FragmentHost]). */
    fun getActivityResultHost(): Any = context

    /** Hands [request] to the engine, under the name the tokenization status widget's scanner result calls. */
    fun executeRequest(request: ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest) = sendEvent(request)

    /** Opens the widget's bottom sheet under [tag]; the base has none. */
    open fun showSheet(tag: String?) {}

    /** Whether the widget's view is gone ([hide]). */
    fun isHidden(): Boolean = !isVisible

    /** The screen that hosts the widget (a [navigation.FragmentHost] where the widget shows sheets). */
    fun hostChannel(): Any = context

    /** No back press after the sent event, under the name the service packages' sheet passes ([BackAction].NONE). */
    val Action.NONE: basepresenter.BasePresenter.BackAction get() = basepresenter.BasePresenter.BackAction.DEFAULT

    /** What the widget's dependencies are taken from: the screen it is shown on. */
    val widgetDependencies: android.content.Context get() = context

    /** Sends [event] with the widget's field values, stepping the [backAction] way. */
    fun handleEvent(event: ResourceEvent, backAction: workflowwidget.BasePresenter.BackAction) = sendEvent(event)

    /** The default step, under the name the offers widget passes ([BackAction].DEFAULT, which this class's [BackAction] hides). */
    val Action.DEFAULT: workflowwidget.BasePresenter.BackAction get() = workflowwidget.BasePresenter.BackAction.DEFAULT
}
