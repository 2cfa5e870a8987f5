package statemachine

import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.WorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen

/**
 * The workflow engine: starts a workflow by name with a payload, keeps the process it runs, submits
 * each step's values and passes every answer (the next step, the same step with its fields' errors,
 * or the end status) to the screen that hosts it.
 *
 * The many start names (startFlow, startWorkflow, send, sendRequest, process, launch...) are the ones
 * the workflow screens call; they all start the named workflow.
 */
open class WorkflowStateMachine @JvmOverloads constructor(
    private val gateway: WorkflowGateway = BackendWorkflowGateway(),
) {

    /** Receives each answer of the running workflow. */
    fun interface Listener {
        fun onWorkflowResponse(response: StartResponse)
    }

    private var listener: Listener? = null

    /** The last answer, or null before a start and after [reset]. */
    var currentResponse: StartResponse? = null
        private set

    /** Whether a workflow was started (or resumed) and not [reset] since. */
    val isStarted: Boolean get() = currentResponse != null

    private val mutableResponses = kotlinx.coroutines.flow.MutableStateFlow<StartResponse?>(null)

    /** Each answer as it comes (the last one to a new collector), for view models that follow the workflow. */
    val responses: kotlinx.coroutines.flow.StateFlow<StartResponse?> get() = mutableResponses

    /** The name of the running flow. */
    var flowName: String? = null
        private set

    /** The analytics handler the screen gave at setup, for the screens that read it back. */
    var analytics: Any? = null

    /**
     * Sets the host that shows the answers; the current answer (one that came before any host, or the
     * step a former host showed) is delivered to it now.
     */
    fun attach(listener: Listener?) {
        this.listener = listener
        if (listener != null) currentResponse?.let(listener::onWorkflowResponse)
    }

    fun detach(listener: Listener) {
        if (this.listener === listener) this.listener = null
    }

    fun currentState(): WorkflowState? = currentResponse?.body?.state

    /** The screen of the current step; an empty one before a step is shown and after the end. */
    fun currentScreen(): WorkflowScreen = currentResponse?.body?.output?.screens?.firstOrNull() ?: WorkflowScreen()

    /** Starts the workflow [flow] with the request's document and field values. */
    @JvmOverloads
    fun start(flow: String, data: WorkflowRequestData? = null) {
        flowName = flow
        deliver(gateway.start(flow, data?.values().orEmpty()))
    }

    /** [start] for the callers that name the request `requestData`. */
    @JvmName("startWithRequestData")
    fun start(flow: String, requestData: WorkflowRequestData?, vararg namedOnly: Unit) = start(flow, requestData)

    /** Starts the workflow [config] (at its first node; a [startNode] is not kept apart yet). */
    fun start(vararg namedOnly: Unit, config: String, startNode: String?) = start(config, null as WorkflowRequestData?)

    fun startFlow(flow: String, data: WorkflowRequestData?) = start(flow, data)

    /** [start] for the callers that name the flow `document` and the request `params`. */
    fun start(vararg namedOnly: Unit, document: String, params: WorkflowRequestData?) = start(document, params)

    fun startWorkflow(flow: String, data: WorkflowRequestData?) = start(flow, data)

    fun startProcess(flow: String, data: WorkflowRequestData?) = start(flow, data)

    fun send(flow: String, data: WorkflowRequestData?) = start(flow, data)

    fun sendRequest(flow: String, data: WorkflowRequestData?) = start(flow, data)

    fun process(flow: String, data: WorkflowRequestData?) = start(flow, data)

    fun launch(flow: String, data: WorkflowRequestData?) = start(flow, data)

    /** [launch] for the callers that name the flow `endpoint` and its request `request`. */
    fun launch(vararg namedOnly: Unit, endpoint: String, request: WorkflowRequestData?) = start(endpoint, request)

    /** Goes on with a workflow that another screen started: shows its answer [response]. */
    fun resume(response: StartResponse?, path: String?) {
        flowName = path ?: response?.body?.flow
        response?.let(::deliver)
    }

    fun start(response: StartResponse?, path: String?) = resume(response, path)

    fun startWithResponse(response: StartResponse?, path: String?) = resume(response, path)

    fun startSubFlow(response: StartResponse?, path: Any?) = resume(response, path?.toString())

    fun restoreState(response: StartResponse?, path: String?) = resume(response, path)

    fun updateState(response: StartResponse?, path: String?) = resume(response, path)

    /**
     * Submits the current step with the field [values] and the [event] pressed (null for the step's
     * default action). The answer is the next step, the same step with the refused fields' errors, or
     * the workflow's end.
     */
    fun submit(event: String?, values: Map<String, Any?>) {
        val pid = currentState()?.pid ?: return
        deliver(gateway.submit(pid, event, values.mapValues { it.value?.toString() }))
    }

    fun sendEvent(event: ResourceEvent, values: Map<String, Any?>) = submit(event.name, values)

    /** Sends an event [request] of the running workflow with its widget values. */
    fun send(request: WorkflowRequest) = submit(request.name, request.values)

    /** Goes back to the previous step of the running workflow. */
    fun back() = submit("back", emptyMap())

    /** Forgets the running workflow. */
    fun reset() {
        currentResponse = null
        mutableResponses.value = null
        flowName = null
    }

    private fun deliver(response: StartResponse) {
        currentResponse = response
        mutableResponses.value = response
        listener?.onWorkflowResponse(response)
    }
}
