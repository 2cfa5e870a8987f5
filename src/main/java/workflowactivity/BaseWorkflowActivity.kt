package workflowactivity

import android.graphics.Color
import android.os.Bundle
import apiprovider.ApiProvider
import resolver.ResolverFactory
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.RESULT_END
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import resolver.WidgetDataResolver
import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry
import statemachine.WorkflowStateMachine
import kotlinx.coroutines.launch

/**
 * The screen that hosts a workflow: a subclass gets its [WorkflowStateMachine] from its feature's
 * API, hands it over with [setupWorkflow] (or [initWorkflow]) and starts a workflow by name; this
 * screen then shows each step the engine answers (its widgets, their fields with the back end's
 * errors, and the widgets' events as buttons), submits the entered values when an event is pressed,
 * and shows the workflow's end.
 *
 * The creation goes: the API hooks (load, register) and the workflow's dependency hooks, then
 * [BaseActivity]'s steps (its dependency hooks, view model, onCreateActivity and the other screen
 * hooks), then this screen's own creation hooks, then, on a first creation only, the start hooks
 * (onBeforeStartWorkflow, startWorkflow and its other names).
 */
abstract class BaseWorkflowActivity : BaseActivity(), WorkflowStateMachine.Listener, navigation.BackPressDispatcher {

    /** The engine this screen shows, once set up. */
    protected var workflowStateMachineHost: WorkflowStateMachine? = null
        private set

    /** What the subclass handed over at setup besides the engine (factories, APIs, analytics). */
    protected val workflowDependencies = ArrayList<Any>()

    /** The step on screen, or null before the first answer. */
    var currentResponse: StartResponse? = null
        private set

    private lateinit var stepTitleView: TextView
    private lateinit var widgetsContainer: LinearLayout
    private lateinit var messageView: TextView
    private val fieldInputs = LinkedHashMap<String, TextView>()
    private val stepPresenters = ArrayList<widget.Presenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val stepView = createContentView()
        loadWorkflowApi()
        registerWorkflowApi()
        registerInjection()
        registerApi()
        registerInnerApi()
        initInnerApi()
        ensureApi()
        preloadDependencies()
        initialize()

        super.onCreate(savedInstanceState)

        onCreated(savedInstanceState)
        onCreateWorkflow(savedInstanceState)
        setupToolbar()
        setupComponents()
        onAfterCreate(savedInstanceState)
        showStepView(stepView)

        if (savedInstanceState != null) {
            restoreStep(savedInstanceState)
        } else {
            handleIntentParams()
            handleIncomingIntent()
            initWorkflow()
            resetFlowState()
            initWorkflowStateMachine()
            setupWorkflow()
            onBeforeStartWorkflow()
            startWorkflow()
            startConsentWorkflow()
            startProlongationFlow()
            processCancelAction()
            startFlow()
            startWorkflowFromIntent()
            startWorkflowWithParams()
            launchWorkflow()
            sendEnableRequest()
            add()
            submitAddPhone()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentResponse?.let { outState.putParcelable(STATE_RESPONSE, WorkflowResponseParcelable(it)) }
    }

    /** After a recreation, shows the step again: the engine's own, or the one saved with the screen. */
    private fun restoreStep(savedInstanceState: Bundle) {
        val machine = workflowStateMachineHost ?: return
        if (machine.currentResponse != null) return
        @Suppress("DEPRECATION")
        val saved = savedInstanceState.getParcelable<WorkflowResponseParcelable>(STATE_RESPONSE) ?: return
        machine.resume(saved.reverse(), saved.flow)
    }

    override fun onDestroy() {
        workflowStateMachineHost?.detach(this)
        onDestroyWorkflow()
        if (!isChangingConfigurations) {
            releaseApi()
            unregisterApi()
            cleanUp()
            clearState()
            releaseResources()
        }
        super.onDestroy()
    }

    /**
     * Hands the engine over: this screen shows its answers from now on (an answer that came before is
     * shown now). The other values are the subclass' workflow dependencies, kept for it.
     */
    @JvmOverloads
    fun setupWorkflow(
        stateMachine: WorkflowStateMachine,
        widgetFactory: Any? = null,
        receiptStatusApi: Any? = null,
        analytics: Any? = null,
        resourceManager: Any? = null,
        workflowRouter: Any? = null,
        navigator: Any? = null,
    ) {
        listOfNotNull(widgetFactory, receiptStatusApi, resourceManager, workflowRouter, navigator).forEach(workflowDependencies::add)
        if (analytics != null) stateMachine.analytics = analytics
        workflowStateMachineHost?.detach(this)
        workflowStateMachineHost = stateMachine
        stateMachine.attach(this)
    }

    /** The name some screens use for [setupWorkflow]: the engine, its widget processor and the navigator of its screens. */
    fun attachWorkflow(stateMachine: WorkflowStateMachine, widgetProcessor: Any?, navigator: Any?) =
        setupWorkflow(stateMachine, widgetProcessor, navigator = navigator)

    /**
     * Handles a failed request's [error]: shows it over the screen. A failed request gives no value
     * to go on with, so the result is null.
     */
    fun <T> proceedIfCritical(error: Throwable?): T? {
        showError(error)
        return null
    }

    /** Marks the parameters after it as to be passed by name only. */
    class NamedArgumentsOnly private constructor()

    /**
     * [setupWorkflow] for the screens that name what they hand over: the engine under one of its
     * names, and the other dependencies (kept for the subclass).
     */
    fun setupWorkflow(
        vararg namedOnly: NamedArgumentsOnly,
        workflowStateMachine: WorkflowStateMachine? = null,
        stateMachine: WorkflowStateMachine? = null,
        widgetProcessor: Any? = null,
        errorHandler: Any? = null,
        workflowRouter: Any? = null,
        router: Any? = null,
        workflowStarter: Any? = null,
        flowConfig: Any? = null,
        featureConfig: Any? = null,
        featureDependencies: Any? = null,
        deeplinkToMapProvider: Any? = null,
        sessionStore: Any? = null,
        themeProvider: Any? = null,
        deeplinkNavigator: Any? = null,
        deeplinkUriNavigator: Any? = null,
        apiProvider: Any? = null,
        navigator: Any? = null,
        analytics: Any? = null,
        resourceManager: Any? = null,
        dependencies: Any? = null,
        talriViaNavigator: Any? = null,
        impactApiProvider: Any? = null,
        applicationTile: Any? = null,
        workflowMachine: WorkflowStateMachine? = null,
        widgetsApi: Any? = null,
        receiptStatusApi: Any? = null,
        toolbarListener: Any? = null,
        deepLinkHandler: Any? = null,
        loaderConfig: Any? = null,
    ) {
        val engine = requireNotNull(workflowStateMachine ?: stateMachine ?: workflowMachine) { "No workflow state machine given" }
        setupWorkflow(engine, widgetProcessor, receiptStatusApi, analytics, resourceManager)
        listOfNotNull(
            workflowRouter, router, workflowStarter, flowConfig, featureConfig, featureDependencies,
            deeplinkToMapProvider, sessionStore, themeProvider, deeplinkNavigator, deeplinkUriNavigator, apiProvider, navigator,
            dependencies, talriViaNavigator, impactApiProvider, applicationTile, toolbarListener, deepLinkHandler, loaderConfig,
            errorHandler, widgetsApi,
        ).forEach(workflowDependencies::add)
    }

    /** The name some screens use for the named [setupWorkflow]. */
    fun initWorkflow(
        vararg namedOnly: NamedArgumentsOnly,
        workflowStateMachine: WorkflowStateMachine? = null,
        stateMachine: WorkflowStateMachine? = null,
        widgetProcessor: Any? = null,
        errorHandler: Any? = null,
        workflowRouter: Any? = null,
        router: Any? = null,
        workflowStarter: Any? = null,
        flowConfig: Any? = null,
        featureConfig: Any? = null,
        featureDependencies: Any? = null,
        deeplinkToMapProvider: Any? = null,
        sessionStore: Any? = null,
        themeProvider: Any? = null,
        deeplinkNavigator: Any? = null,
        deeplinkUriNavigator: Any? = null,
        apiProvider: Any? = null,
        navigator: Any? = null,
        analytics: Any? = null,
        resourceManager: Any? = null,
        dependencies: Any? = null,
        talriViaNavigator: Any? = null,
    ) = setupWorkflow(
        *namedOnly, workflowStateMachine = workflowStateMachine, stateMachine = stateMachine, widgetProcessor = widgetProcessor,
        errorHandler = errorHandler, workflowRouter = workflowRouter, router = router, workflowStarter = workflowStarter,
        flowConfig = flowConfig, featureConfig = featureConfig, featureDependencies = featureDependencies,
        deeplinkToMapProvider = deeplinkToMapProvider, sessionStore = sessionStore, themeProvider = themeProvider,
        deeplinkNavigator = deeplinkNavigator, deeplinkUriNavigator = deeplinkUriNavigator, apiProvider = apiProvider,
        navigator = navigator, analytics = analytics, resourceManager = resourceManager, dependencies = dependencies,
        talriViaNavigator = talriViaNavigator,
    )

    /** [setupWorkflow] with the workflow core's [options] and the document's [scope], kept for the subclass. */
    fun initWorkflowWithOptions(stateMachine: WorkflowStateMachine, apiProvider: Any?, options: Any?, analytics: Any?, scope: Any?) {
        setupWorkflow(stateMachine, apiProvider, null, analytics, null)
        listOfNotNull(options, scope).forEach(workflowDependencies::add)
    }

    /**
     * [setupWorkflow] for the screens that hand over the feature's [resources] too (kept for the subclass).
     * Its JVM name differs so that Java's five-argument calls with a null fourth argument reach the one above.
     */
    @JvmName("setupWorkflowWithResources")
    fun setupWorkflow(stateMachine: WorkflowStateMachine, widgetProcessor: Any?, workflowRouter: Any?, vararg namedOnly: NamedArgumentsOnly, resources: Any?) {
        setupWorkflow(stateMachine, widgetProcessor, null, null, null, workflowRouter)
        resources?.let(workflowDependencies::add)
    }

    /** The name some screens use for [setupWorkflow], with the feature's core dependencies. */
    fun init(vararg namedOnly: NamedArgumentsOnly, stateMachine: WorkflowStateMachine, coreDependencies: Any? = null) =
        setupWorkflow(stateMachine, coreDependencies)
    /** The name some screens use for [setupWorkflow]: the engine and the navigator of its screens. */
    fun bind(stateMachine: WorkflowStateMachine, screenNavigator: Any? = null) = setupWorkflow(stateMachine, screenNavigator)

    /** The name some screens use for [setupWorkflow]: the engine, its navigator and its screens' provider. */
    fun bindWorkflow(
        vararg namedOnly: NamedArgumentsOnly,
        stateMachine: WorkflowStateMachine,
        navigator: Any? = null,
        screenInfoProvider: Any? = null,
    ) = setupWorkflow(stateMachine, navigator, screenInfoProvider)

    /** The name some screens use for [setupWorkflow]. */
    @JvmOverloads
    fun initWorkflow(
        stateMachine: WorkflowStateMachine,
        apiProvider: Any? = null,
        receiptStatusApi: Any? = null,
        analytics: Any? = null,
        resourceManager: Any? = null,
        screenParams: Any? = null,
        actionProcessor: Any? = null,
    ) {
        setupWorkflow(stateMachine, apiProvider, receiptStatusApi, analytics, resourceManager)
        listOfNotNull(screenParams, actionProcessor).forEach(workflowDependencies::add)
    }

    /** [initWorkflow] for the screens that hand over their workflow settings too (kept for the subclass). */
    fun initWorkflow(stateMachine: WorkflowStateMachine, widgetProcessor: Any?, workflowRouter: Any?, vararg namedOnly: NamedArgumentsOnly, workflowSettings: Any?) {
        setupWorkflow(stateMachine, widgetProcessor, null, null, null, workflowRouter)
        workflowSettings?.let(workflowDependencies::add)
    }

    /** The name some screens use for [setupWorkflow] with the API provider only. */
    fun initWorkflowWithOptions(stateMachine: WorkflowStateMachine, apiProvider: Any?) =
        setupWorkflow(stateMachine, apiProvider)

    /** The name some screens use for [setupWorkflow]: the engine and the API provider of its workflows. */
    fun initComponents(stateMachine: WorkflowStateMachine, apiProvider: Any?) = setupWorkflow(stateMachine, apiProvider)

    /** The name some screens use for [setupWorkflow]. */
    @JvmOverloads
    fun bindWorkflow(stateMachine: WorkflowStateMachine, apiProvider: Any? = null, receiptStatusApi: Any? = null) =
        setupWorkflow(stateMachine, apiProvider, receiptStatusApi)

    /** [bindWorkflow] with the workflow factory (the handler of the workflow's links), kept for the subclass. */
    fun bindWorkflow(stateMachine: WorkflowStateMachine, apiProvider: Any?, receiptStatusApi: Any?, workflowFactory: Any?) {
        setupWorkflow(stateMachine, apiProvider, receiptStatusApi)
        workflowFactory?.let(workflowDependencies::add)
    }

    /**
     * [setupWorkflow] under the name some screens use while dependency hooks run (the start itself
     * follows in the start hooks); the router factory, where given, is kept with the dependencies.
     */
    @JvmOverloads
    fun startWorkflow(
        stateMachine: WorkflowStateMachine,
        apiProvider: Any? = null,
        receiptStatusApi: Any? = null,
        conductorRouterFactory: Any? = null,
    ) {
        setupWorkflow(stateMachine, apiProvider, receiptStatusApi)
        conductorRouterFactory?.let(workflowDependencies::add)
    }

    /**
     * Called with each answer of the engine: shows the step's widgets, or the workflow's end. A
     * subclass that overrides it calls super to show it.
     */
    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        currentResponse = workflowResponse
        workflowResponse.body?.takeIf { workflowResponse.isSuccess && it.result != RESULT_END }?.output?.screens?.firstOrNull()
            ?.let { onStepChanged(workflowstep.WidgetLists.of(it)); onStepLoaded(workflowstep.WidgetLists.of(it)); onStep(workflowstep.WorkflowStep.of(it)); onScreenLoaded(workflowstep.WidgetLists.of(it)) }
        render(workflowResponse)
        onWorkflowResult(result.WorkflowResult(workflowResponse.isSuccess, workflowResponse.errorMessage))
        onStartResponse(workflowResponse)
        onWorkflowResult(workflowResponse)
        if (workflowResponse.body?.result == RESULT_END) onWorkflowFinished(workflowResponse)
        val refused = workflowResponse.body?.output?.screens.orEmpty()
            .flatMap { screen -> screen.widgets.flatMap { it.fields } }
            .filter { it.error != null }
        if (refused.isNotEmpty()) {
            onValidateResult(validation.ValidateResult(false, refused.map { field ->
                val details = mapOf(
                    "field" to field.id, "message" to field.error.orEmpty(),
                    "title" to field.title.ifEmpty { null }, "text" to field.error,
                )
                validation.ValidateResult.Item(details, mapOf("field" to field.id, "message" to field.error.orEmpty()))
            }))
        }
    }

    /**
     * [setupWorkflow] under the name the receipt screens use: the engine that keeps the receipt's
     * process, its API provider, receipt status API and router, and the dialogs' handler where given.
     */
    fun setDependencies(
        vararg namedOnly: NamedArgumentsOnly,
        receiptStorage: WorkflowStateMachine,
        receiptApiProvider: Any? = null,
        receiptStatusApi: Any? = null,
        receiptRouter: Any? = null,
        dialogHandler: Any? = null,
    ) {
        setupWorkflow(receiptStorage, receiptApiProvider, receiptStatusApi, null, null, receiptRouter)
        dialogHandler?.let(workflowDependencies::add)
    }

    /** [setupWorkflow] under the name some screens use: the engine, its widget processor, router and logger. */
    fun setup(stateMachine: WorkflowStateMachine, widgetProcessor: Any? = null, router: Any? = null, logger: Any? = null) {
        setupWorkflow(stateMachine, widgetProcessor)
        listOfNotNull(router, logger).forEach(workflowDependencies::add)
    }

    /** Called with each step the engine shows, before it is shown. A subclass that overrides it calls super. */
    open fun onStepChanged(step: workflowstep.WidgetLists) {}

    /** Called with each step the engine shows, after [onStepChanged]. A subclass that overrides it calls super. */
    open fun onStepLoaded(step: workflowstep.WidgetLists) {}

    /**
     * Makes the views of the widgets this screen shows in its own way (asked before the default
     * rendering; null leaves a widget to it). The default makes none.
     */
    open fun createWidgetFactory(): widgetfactory.WidgetFactory = widgetfactory.WidgetFactory { _, _ -> null }

    private val widgetFactory by lazy { createWidgetFactory() }

    /** Called with each step the engine shows, before it is shown, as a [workflowstep.WorkflowStep]. A subclass that overrides it calls super. */
    open fun onStep(step: workflowstep.WorkflowStep) {}

    /**
     * Called when the back end refused values of the submitted step (the fields show their errors
     * already); a subclass may show its own alert for some of them. The details of each refused value
     * hold the field and the message, and the field's title and the message as the alert's title and text.
     */
    open fun onValidateResult(validateResult: validation.ValidateResult) {}

    /** The feature API [apiClass] from the service locator. */
    fun <T> obtainFeature(apiClass: Class<T>): T = locator.ServiceLocator.get(apiClass)

    /**
     * Registers the handler of failed requests of [stateMachine]: the feature's [service] and
     * [analytics] are kept with the workflow's dependencies, and this screen shows the engine's answers
     * (a failed request as its message) when no engine was set up before.
     */
    @JvmOverloads
    fun registerRequestOnErrorHandler(stateMachine: WorkflowStateMachine, service: Any?, analytics: Any? = null) {
        listOfNotNull(service, analytics).forEach(workflowDependencies::add)
        if (workflowStateMachineHost == null) setupWorkflow(stateMachine)
    }

    /** The engine this screen shows; set up by the subclass before it is read. */
    fun workflow(): WorkflowStateMachine =
        workflowStateMachineHost ?: error("The workflow is not set up yet: call setupWorkflow first")

    /** The workflow's parts as a component: its [WorkflowComponent.engine]. */
    fun workflowComponent(): WorkflowComponent = WorkflowComponent(workflow())

    class WorkflowComponent(private val stateMachine: WorkflowStateMachine) {
        fun engine(): WorkflowStateMachine = stateMachine
    }

    /** Shows [description] as the rich alert dialog over this screen. */
    fun showSuccessRichAlert(fragmentManager: androidx.fragment.app.FragmentManager, description: ru.melrano.mobile.core.alert.AlertDescription) {
        ru.melrano.mobile.core.alert.AlertDialogFragment.newInstance(description)
            .show(fragmentManager, ru.melrano.mobile.core.alert.AlertDialogFragment.DEFAULT_DIALOG_TAG)
    }

    /** Called once the workflow ended; the end screen is shown already. */
    open fun onWorkflowFinished(workflowResponse: StartResponse) {}

    /** The values entered on the current step, by field id. */
    fun enteredValues(): Map<String, String?> =
        fieldInputs.mapValues { (_, view) -> view.text?.toString()?.takeIf { it.isNotEmpty() } }

    /**
     * Submits the current step with the entered values, the values its presented widgets saved on the
     * form's completion, the [extra] values and [event]; nothing while a presented widget is incomplete.
     */
    @JvmOverloads
    fun submitStep(event: ResourceEvent?, extra: Map<String, Any?> = emptyMap()) {
        val machine = workflowStateMachineHost ?: return
        if (event?.name == BACK_EVENT) {
            machine.back()
            return
        }
        stepPresenters.forEach { it.onFormComplete(completion.CompleteInfo()) }
        if (stepPresenters.any { !it.isValid() }) return
        machine.submit(event?.name, enteredValues() + stepPresenters.flatMap { it.fieldValues.entries }.associate { it.key to it.value } + extra)
    }

    // region hooks that subclasses override

    open fun loadWorkflowApi() {}
    open fun registerWorkflowApi() {}
    open fun registerInjection() {}
    open fun registerApi() {}
    open fun registerInnerApi() {}
    open fun initInnerApi() {}
    open fun ensureApi() {}
    open fun preloadDependencies() {}
    open fun initialize() {}
    open fun onCreated(savedInstanceState: Bundle?) {}
    /** Where a subclass gets its engine and hands it over (creation hooks, before the start hooks). */
    open fun onCreateWorkflow(savedInstanceState: Bundle?) {}
    /** Called with each step the engine shows, after [onStepChanged]. */
    open fun onScreenLoaded(widgetLists: workflowstep.WidgetLists) {}
    /** Called with how each request of the engine ended, after the answer is shown. */
    open fun onWorkflowResult(workflowResult: result.WorkflowResult) {}

    /**
     * Called when an event that leaves the workflow for an app screen ([route]) is pressed: its link
     * goes to the link handlers handed over at setup; when none opens it, this screen closes, back to
     * the app. A subclass that overrides it calls super.
     */
    open fun onRoute(route: ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRoute) {
        val link = route.uri
        val handlers = workflowDependencies.filterIsInstance<deeplink.DeeplinkUriNavigator>()
        if (link == null || handlers.isEmpty()) return finish()
        screenScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            if (handlers.none { it.handle(this@BaseWorkflowActivity, link) }) finish()
        }
    }
    open fun setupToolbar() {}
    open fun setupComponents() {}
    open fun onAfterCreate(savedInstanceState: Bundle?) {}
    open fun handleIntentParams() {}
    open fun handleIncomingIntent() {}
    open fun initWorkflow() {}
    open fun resetFlowState() {}
    open fun initWorkflowStateMachine() {}
    open fun startConsentWorkflow() {}
    open fun startProlongationFlow() {}
    open fun setupWorkflow() {}
    open fun onBeforeStartWorkflow() {}
    open fun startWorkflow() {}
    open fun processCancelAction() {}
    open fun startFlow() {}
    open fun startWorkflowFromIntent() {}
    open fun startWorkflowWithParams() {}
    open fun launchWorkflow() {}
    open fun sendEnableRequest() {}
    open fun add() {}
    open fun submitAddPhone() {}
    open fun onDestroyWorkflow() {}
    open fun releaseApi() {}
    open fun unregisterApi() {}
    open fun cleanUp() {}
    open fun clearState() {}
    open fun releaseResources() {}

    /** Called with each answer of the engine, after it is shown. */
    open fun onStartResponse(response: StartResponse) {}
    /** Each answer of the engine, under the name some screens use (called after [onStartResponse]). */
    open fun onWorkflowResult(response: StartResponse) {}

    // endregion

    /**
     * Shows the steps: as the screen's content, or over the layout the subclass set as its content
     * (its fragment container).
     */
    private fun showStepView(stepView: View) {
        if (stepView.parent != null) return
        val content = findViewById<ViewGroup?>(android.R.id.content)
        if (content == null || content.childCount == 0) {
            setContentView(stepView)
        } else {
            addContentView(stepView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun createContentView(): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        stepTitleView = TextView(this).apply { id = R_ID_STEP_TITLE; textSize = 22f }
        widgetsContainer = LinearLayout(this).apply { id = R_ID_WIDGETS; orientation = LinearLayout.VERTICAL }
        messageView = TextView(this).apply { id = R_ID_MESSAGE; visibility = View.GONE }
        column.addView(stepTitleView)
        column.addView(messageView)
        column.addView(widgetsContainer)
        return ScrollView(this).apply { addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    private fun render(response: StartResponse) {
        val body = response.body
        val state = body?.state
        widgetsContainer.removeAllViews()
        fieldInputs.clear()
        stepPresenters.clear()
        messageView.visibility = View.GONE
        if (!response.isSuccess || body == null) {
            stepTitleView.text = ""
            showMessage(response.errorMessage ?: state?.message ?: "")
            return
        }
        if (body.result == RESULT_END) {
            stepTitleView.text = state?.status.orEmpty()
            showMessage(state?.message.orEmpty())
            widgetsContainer.addView(Button(this).apply {
                text = getString(android.R.string.ok)
                tag = TAG_EVENT + "done"
                setOnClickListener { finish() }
            })
            return
        }
        val screens = body.output?.screens.orEmpty()
        stepTitleView.text = screens.firstOrNull()?.title.orEmpty()
        screens.forEach { screen -> screen.widgets.forEach { renderWidget(it, screen) } }
    }

    /**
     * The widgets this screen shows through presenters: the registry handed to the setup (or its API
     * provider's), else the one registered with the resolver factory, else the default.
     */
    protected val widgetRegistry: WidgetRegistry
        get() = workflowDependencies.firstNotNullOfOrNull { it as? WidgetRegistry ?: (it as? ApiProvider)?.widgetRegistry() }
            ?: ResolverFactory.find(WidgetRegistry::class.java)
            ?: WidgetRegistry.DEFAULT

    private fun renderWidget(widget: WorkflowWidget, screen: WorkflowScreen) {
        widgetFactory.createView(widget, widgetsContainer)?.let { widgetsContainer.addView(it); return }
        val resolver = widgetRegistry.resolverFor(widget.type)
        if (resolver == null) renderPlainWidget(widget) else renderPresentedWidget(WorkflowWidgetData(widget, screen), resolver)
    }

    /** Shows a widget through its presenters and their binders; events go back as the step's submit. */
    private fun renderPresentedWidget(data: WorkflowWidgetData, resolver: WidgetDataResolver) {
        resolver.resolve(data).forEach { (key, presenter) ->
            presenter.context = this
            presenter.eventListener = { event, values -> submitStep(event, values) }
            presenter.bindFromEngine(data, key)
            stepPresenters += presenter
            val (binder, viewFactory) = widgetRegistry.binderFor(key, presenter) ?: return@forEach
            widgetsContainer.addView(binder.createViewWith(viewFactory, layoutInflater, widgetsContainer))
            binder.bindFromEngine(presenter)
        }
        data.widget.events.forEach(::addEventButton)
    }

    private fun renderPlainWidget(widget: WorkflowWidget) {
        widget.title?.let { widgetsContainer.addView(TextView(this).apply { text = it; textSize = 18f }) }
        widget.description?.let { widgetsContainer.addView(TextView(this).apply { text = it }) }
        widget.fields.forEach(::renderField)
        widget.events.ifEmpty { listOf(ResourceEvent(name = null, title = getString(android.R.string.ok))) }
            .forEach(::addEventButton)
    }

    private fun addEventButton(event: ResourceEvent) {
        widgetsContainer.addView(Button(this).apply {
            text = event.title ?: event.name
            tag = TAG_EVENT + event.name
            setOnClickListener {
                if (event.uri != null) onRoute(ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRoute(event.uri)) else submitStep(event)
            }
        })
    }

    private fun renderField(field: WorkflowField) {
        widgetsContainer.addView(TextView(this).apply { text = field.title.ifEmpty { field.id } })
        val input: TextView = if (field.readonly) {
            TextView(this)
        } else {
            EditText(this).apply {
                hint = field.description ?: field.title
                inputType = when (field.type) {
                    "phone" -> InputType.TYPE_CLASS_PHONE
                    "code", "number" -> InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
        }
        input.tag = TAG_FIELD + field.id
        input.text = field.value
        fieldInputs[field.id] = input
        widgetsContainer.addView(input)
        val errorView = TextView(this).apply {
            tag = TAG_ERROR + field.id
            setTextColor(Color.RED)
            text = field.error.orEmpty()
            visibility = if (field.error == null) View.GONE else View.VISIBLE
        }
        if (field.error != null) input.error = field.error
        widgetsContainer.addView(errorView)
    }

    private fun showMessage(message: String) {
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** Tag prefixes of a field's input, its error text and an event's button. */
        const val TAG_FIELD = "field:"
        const val TAG_ERROR = "error:"
        const val TAG_EVENT = "event:"

        const val BACK_EVENT = "back"

        private const val STATE_RESPONSE = "workflow.response"

        private val R_ID_STEP_TITLE = View.generateViewId()
        private val R_ID_WIDGETS = View.generateViewId()
        private val R_ID_MESSAGE = View.generateViewId()
    }

    /** Tells [listener] of each back press on this screen (the widgets that leave their step by it). */
    override fun addBackPressListener(listener: navigation.BackPressListener) {
        onBackPressedDispatcher.addCallback(object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = listener.onBackPressed()
        })
    }
}
