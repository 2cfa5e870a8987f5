/*
 * Hosts a generic pension business process whose name and path come from the launch intent.
 * initWorkflow installs the data provider and reuses the state machine kept in the view model, or
 * creates one, so that it outlives configuration changes. It then binds the machine to routers and
 * takes two close-save caches from the workflow state. Each loaded step sets the refresh flag and
 * the cache tick limit, then hands every cache-aware widget one of the two caches. The workflow
 * starts on resume if it has not started yet, and starts again on the next onStart when the screen
 * was left on a step marked for update.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import closecache.CacheAware
import closecache.CloseSaveCache
import compositewidgets.CompositeWidgetFactory
import fieldvalues.ResultWrapper
import java.io.Serializable
import locator.ServiceLocator
import mapper.AddChildFactory
import resolver.ResolverFactory
import workflowcore.WorkflowCoreConfig
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsWorkflowInnerApi
import ru.melrano.mobile.feature.welfare.composition.api.di.WelfareCompositionApi
import statemachine.WorkflowStateMachine
import widgetfactory.WidgetFactory
import workflowactivity.BaseWorkflowActivity
import workflowstep.WidgetLists
import workflowviewmodel.PensionsWorkflowViewModel

/**
 * Активити для запуска бизнес-процесса, заданного [PensionsSimpleWorkflowActivityParameters]
 */
class PensionsSimpleWorkflowActivity : BaseWorkflowActivity() {
    private val viewModel: PensionsWorkflowViewModel by ViewModelLazy<PensionsWorkflowViewModel>(viewModelClass = PensionsWorkflowViewModel::class, storeProducer = { this.viewModelStore }, factoryProducer = { this.defaultViewModelProviderFactory }, extrasProducer = { this.defaultViewModelCreationExtras })
    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var fieldSetDataProvider: WorkflowCoreConfig
    /**
     * Cache scoped to this process name; a step can drop it, and widgets that use it then receive
     * null.
     */
    private var closeSaveCache: CloseSaveCache? = null
    /**
     * Cache shared under a fixed key, with its tick limit raised to Int.MAX_VALUE when it is first
     * taken.
     */
    private var unlimitedCloseCache: CloseSaveCache? = null
    /**
     * Readable from outside and set only by step loads and by the relaunch in onStart.
     */
    var needsUpdate: Boolean = false
        private set
    /**
     * Set in onStop and used up in onStart, so a relaunch happens only after the activity has
     * really been stopped.
     */
    private var updatePending: Boolean = false

    override fun onStepLoaded(step: WidgetLists): Unit {
        super.onStepLoaded(step)
        // A missing isNeedUpdate property counts as false.
        needsUpdate = step.screen().properties["isNeedUpdate"]?.boolValue ?: false
        // Only an explicit false drops the cache; a missing property or true keeps it.
        step.screen().properties["useCloseSaveMaxTicks"]?.boolValue?.takeIf { !it }?.let { closeSaveCache = null }
        // Without closeSaveMaxTicks the limit is 7; for example, a step with the value 3 sets 3
        // before this step's tick.
        closeSaveCache?.let { val maxTicks = step.screen().properties["closeSaveMaxTicks"]?.intValue ?: 7; it.setMaxTicks(maxTicks) }
        closeSaveCache?.tick()
        // Widgets that are not CacheAware are skipped; cache-aware ones get the scoped cache if
        // they ask for it and the unlimited one otherwise.
        step.widgets().forEach {(it as? CacheAware)?.let {
            if (it.usesCloseSaveCache()) {
                it.attachCache(parameters.processName, closeSaveCache)
            } else {
                it.attachCache(parameters.processName, unlimitedCloseCache)
            }
        } }
    }

    override fun loadInnerApi() {
        ServiceLocator.load(PensionsWorkflowInnerApi::class.java)
    }

    override fun initWorkflow(): Unit {
        ServiceLocator.find(PensionsWorkflowInnerApi::class.java).also {
            val dataConverterApi = ServiceLocator.find(WelfareCompositionApi::class.java)
            fieldSetDataProvider = (ServiceLocator.find(WorkflowWidgetsCoreExternalApi::class.java).fieldSetDataProviderFactory()).create(dataConverterApi::extractUserPhone)
            ResolverFactory.reset()
            ResolverFactory.setDataProvider(fieldSetDataProvider)
            // An existing machine in the view model is kept, so a recreated activity goes on with
            // the same process instead of building a new one.
            viewModel.workflowStateMachine = viewModel.workflowStateMachine ?: it.getWorkflowScreens().createStateMachine(parameters.processPath, parameters.processName)
            // Cannot be null, because the line above has just filled it.
            workflowStateMachine = viewModel.workflowStateMachine!!
            bindWorkflow(workflowStateMachine, it.getWorkflowRouter(), dataConverterApi.getCompositionRouter(), workflowFactory = ServiceLocator.find(PensionsWorkflowInnerApi::class.java).getWorkflowFactory())
            val state = it.getWorkflowState()
            // Caches that are already set are kept; only missing ones are taken from the workflow
            // state.
            closeSaveCache = closeSaveCache ?: state.getCache(parameters.processName)
            unlimitedCloseCache = unlimitedCloseCache
                ?: state.getCache("unlimitedCloseCache").apply { setMaxTicks(Int.MAX_VALUE) }
        }
    }

    override fun onResume(): Unit {
        super.onResume()
        // Starts only a machine that has not been started, so returning to the activity does not
        // restart a running process.
        if (!workflowStateMachine.isStarted) {
            launchWorkflow()
        }
        // Installed again on every resume because ResolverFactory is process-wide, and other
        // workflow activities, such as the consent one, reset it.
        ResolverFactory.setDataProvider(fieldSetDataProvider)
    }

    override fun onStart(): Unit {
        super.onStart()
        // onStart runs before onResume, so the relaunch happens first and both flags are cleared
        // for the next stop.
        if (updatePending) {
            launchWorkflow()
            updatePending = false
            needsUpdate = false
        }
    }

    override fun onStop(): Unit {
        super.onStop()
        // The needsUpdate value from the last loaded step decides whether returning to the screen
        // relaunches the workflow.
        if (needsUpdate) {
            updatePending = true
        }
    }

    override fun onCreated(savedInstanceState: Bundle?): Unit {
        super.onCreated(savedInstanceState)
        // Restores the scoped cache after base creation; this does nothing if no cache has been
        // set yet.
        closeSaveCache?.restore()
    }

    override fun createWidgetFactory(): WidgetFactory {
        val baseFactory = super.createWidgetFactory()
        val compositionFactory = ServiceLocator.find(WelfareCompositionApi::class.java).compositionWidgetFactory().newInstance(this)
        // Widgets come from a factory that wraps the base factory and the welfare composition
        // factory.
        return CompositeWidgetFactory(baseFactory, compositionFactory)
    }

    /**
     * Функция запуска WorkflowStateMachine
     *
     * Если при старте активити был передан
     * [ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable],
     * то вызывается функция для старта с предзаполнением. Иначе старт без предзаполнения
     */
    override fun launchWorkflow(): Unit {
        // A response extra takes priority; the run branch is used only when that extra is absent.
        intent.getParcelableExtra<WorkflowResponseParcelable>("response")?.also {
            workflowStateMachine.startWithResponse(AddChildFactory().reverse(it), parameters.processPath)
        } ?: run {
            // Each document field becomes a string value, and closedBanners is added only when it
            // is not empty; if both are missing, fields is null, not an empty map.
            val requestData = WorkflowRequestData(
                fields = ((intent.getSerializableExtra("documentFields") as? Map<String, String>) ?: emptyMap())
                    .mapValues { ResultWrapper.ofString(it.value) }
                    .let {
                        closeSaveCache?.getClosedBanners()?.takeIf { closedBanners -> closedBanners.isNotEmpty() }?.let { closedBanners -> it + ("closedBanners" to ResultWrapper.ofList(closedBanners)) } ?: it
                    }.takeIf { it.isNotEmpty() },
                document = (intent.getSerializableExtra("documentData") as? Map<String, Any>)?.let {
                    WorkflowDocumentData.Builder().additionalAttrs(it).build()
                }
            )
            workflowStateMachine.start(parameters.processName, requestData)
        }
    }

    /**
     * Read from the intent on every access; if the extra is missing, requireNotNull throws
     * IllegalArgumentException.
     */
    val parameters: PensionsSimpleWorkflowActivityParameters
        get() {
            // On SDK versions above 33 the typed overload is used; below that, the untyped extra
            // is safely cast, so an extra of the wrong type fails the same way.
            val parameters = if (Build.VERSION.SDK_INT > 33) {
                requireNotNull(intent.getParcelableExtra("parameters", PensionsSimpleWorkflowActivityParameters::class.java)) { "PensionsSimpleWorkflowActivityParameters missed in PensionsSimpleWorkflowActivity" }
            } else {
                @Suppress("DEPRECATION") requireNotNull(intent.getParcelableExtra<Parcelable>("parameters") as? PensionsSimpleWorkflowActivityParameters) { "PensionsSimpleWorkflowActivityParameters missed in PensionsSimpleWorkflowActivity" }
            }
            return parameters
        }

    /**
     * Создание интента для запуска активити
     */
    object Launcher {
        @JvmStatic
        operator fun invoke(context: Activity, documentData: Map<String, Any>?, fields: Map<String, String>?, parameters: PensionsSimpleWorkflowActivityParameters): Intent {
            val intent = Intent(context, PensionsSimpleWorkflowActivity::class.java)
            // Null maps add no extra, and launchWorkflow then treats that input as absent.
            documentData?.let { intent.putExtra("documentData", it as Serializable) }
            fields?.let { intent.putExtra("documentFields", it as Serializable) }
            intent.putExtra("parameters", parameters)
            return intent
        }

        /** [invoke] under the name the pension deep links call it by. */
        @JvmStatic
        fun createIntent(context: Activity, documentData: Map<String, Any>?, fields: Map<String, String>?, parameters: PensionsSimpleWorkflowActivityParameters): Intent =
            invoke(context, documentData, fields, parameters)
    }

    companion object {
        const val NO_RESULT = 0

        /** The intent of [Launcher], as the pension deep links call it on the activity's class. */
        @JvmStatic
        fun createIntent(context: Activity, documentData: Map<String, Any>?, fields: Map<String, String>?, parameters: PensionsSimpleWorkflowActivityParameters): Intent =
            Launcher(context, documentData, fields, parameters)
    }
}
