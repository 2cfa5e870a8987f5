/*
 * Builds and starts a point-of-sale loan workflow screen on top of BaseWorkflowActivity.
 * initDependencies reads the flow name and the caller's start parameters from the launching
 * Intent. It then picks a loan config by flow name and merges feature-flag strings into the
 * parameters. Next it builds the workflow state machine from the point-of-sale and workflow-core
 * APIs and hands it to setup. startFlow starts that machine with the merged parameters,
 * onStepChanged keeps the analytics plugin's screen name in step with the current screen, and
 * IntentLauncher writes the two extras that initDependencies reads.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity

import androidx.lifecycle.ViewModelProvider
import carddeps.CardDependencies
import debitcard.DebitCardFeatureToggle
import app.loans.DefaultLoanConfig
import app.loans.LoanConfig
import app.loans.RemoteLoanConfig
import loansscreen.LoansScreenFeatureToggle
import locator.ServiceLocator
import personaldata.PersonalDataFeatureToggle
import pos.analytics.PosLoanFlowAnalytics
import posfeature.PointOfSaleFeatureToggle
import posworkflow.PosWorkflowViewModel
import posworkflow.PosWorkflowViewModelFactory
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi
import visibilitysettings.VisibilitySettingsFeatureToggle
import statemachine.WorkflowStateMachine
import workflowstep.WidgetLists
import workflowactivity.BaseWorkflowActivity
import android.app.Activity
import android.content.Intent
import android.os.Build

class PosWorkflow2Activity : BaseWorkflowActivity() {

    /**
     * Every lateinit field here is assigned in initDependencies. Reading one before that throws
     * UninitializedPropertyAccessException, so startFlow and onStepChanged rely on
     * initDependencies having run first.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var workflowAnalyticPlugin: PosLoanFlowAnalytics
    lateinit var workflowDataProvider: LoanConfig
    /**
     * Mutable map that starts as the caller's start parameters and then gains the flag attributes;
     * it becomes the workflow document data.
     */
    lateinit var externalParams: HashMap<String, String>
    lateinit var flowName: String

    override fun onStepChanged(step: WidgetLists) {
        // The screen name is set before super.onStepChanged, so the plugin already holds the new
        // step's analytics name while the base class handles the step.
        workflowAnalyticPlugin.screenName = step.screen.analyticsProperty
        super.onStepChanged(step)
    }

    override fun startFlow() {
        // Starts the flow chosen in initDependencies; the document data is the caller's parameters
        // plus every flag attribute added there.
        workflowStateMachine.start(
            flowName,
            WorkflowRequestData(
                documentData = WorkflowDocumentData(
                    data = externalParams
                )
            )
        )
    }

    /**
     * Covers the unchecked cast of the serialized extra to HashMap<String, String>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initDependencies() {
        // A missing extra, or a null startPoint passed to IntentLauncher, falls back to
        // mobilePosLoanFlow.
        flowName = intent.getStringExtra("EXTRA_FLOW_NAME") ?: "mobilePosLoanFlow"
        val api = ServiceLocator.get(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java)
        externalParams =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("EXTRA_WORKFLOW_START_PARAMS", HashMap::class.java) as HashMap<String, String>?
            } else {
                // The untyped overload returns a Serializable, and as? turns anything that is not
                // a HashMap into null. The Elvis below then supplies an empty map, so
                // externalParams is always a mutable map that the later putAll calls can write to.
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("EXTRA_WORKFLOW_START_PARAMS") as? HashMap<String, String>
            } ?: HashMap()

        // Only postLoanFlow reads its config through the launcher data provider; every other name,
        // including the default mobilePosLoanFlow, uses DefaultLoanConfig. This choice also fixes
        // the request path given to the API mapper and the extra toggles merged in below.
        workflowDataProvider = if (flowName == "postLoanFlow") {
            RemoteLoanConfig(api.getLauncherDataProvider())
        } else {
            DefaultLoanConfig()
        }

        // Several link flags combine a point-of-sale toggle with the owning feature's toggle. For
        // example, linkToEditPassportEnabled becomes "true" only when both
        // isLinkToEditPassportEnabled and isEditPassportEnabled return true. Two flags are fixed
        // to "true" whatever the toggles say.
        val pointOfSaleFeatureToggle = getFeatureToggle(PointOfSaleFeatureToggle::class.java)
        val visibilitySettingsFeatureToggle = getFeatureToggle(VisibilitySettingsFeatureToggle::class.java)
        val personalDataFeatureToggle = getFeatureToggle(PersonalDataFeatureToggle::class.java)
        val debitCardFeatureToggle = getFeatureToggle(DebitCardFeatureToggle::class.java)
        val loansScreenFeatureToggle = getFeatureToggle(LoansScreenFeatureToggle::class.java)
        // The workflow receives its feature flags as string attributes
        val flowAttributes = mapOf(
            "talriViaEnabled" to pointOfSaleFeatureToggle.isTalriViaEnabled(),
            "linkToInnEnabled" to pointOfSaleFeatureToggle.isLinkToInnEnabled(),
            "storefrontWidgetEnabled" to pointOfSaleFeatureToggle.isStorefrontWidgetEnabled(),
            "statusScreen2021Enabled" to pointOfSaleFeatureToggle.isStatusScreen2021Enabled(),
            "flexibleInsuranceManagementEnabled" to true,
            "simpleChoiceCalculatorEnabled" to true,
            "linkToCardsIssueEnabled" to (pointOfSaleFeatureToggle.isLinkToCardsIssueEnabled() &&
                debitCardFeatureToggle.isCardsIssueEnabled()),
            "linkToEditPassportEnabled" to (pointOfSaleFeatureToggle.isLinkToEditPassportEnabled() &&
                personalDataFeatureToggle.isEditPassportEnabled()),
            "linkToHiddenCardsEnabled" to (pointOfSaleFeatureToggle.isLinkToHiddenCardsEnabled() &&
                visibilitySettingsFeatureToggle.isHiddenCardsEnabled()),
            "linkToTransferEnabled" to pointOfSaleFeatureToggle.isLinkToTransferEnabled(),
            "screenCheckEnabled" to pointOfSaleFeatureToggle.isScreenCheckEnabled(),
            "timerWidgetEnabled" to pointOfSaleFeatureToggle.isTimerWidgetEnabled(),
            "animationWidgetEnabled" to pointOfSaleFeatureToggle.isAnimationWidgetEnabled(),
            "loansTabEnabled" to loansScreenFeatureToggle.isLoansTabEnabled()
        ).mapValues { it.value.toString() }
        val providerAttributes = workflowDataProvider.getFeatureToggles(
            pointOfSaleFeatureToggle,
            debitCardFeatureToggle,
            visibilitySettingsFeatureToggle,
            personalDataFeatureToggle
        )
        // Insertion order sets precedence on duplicate keys. A caller parameter named
        // screenCheckEnabled is overwritten by the local flag, and a local flag is overwritten in
        // turn if the loan config returns the same key.
        externalParams.putAll(flowAttributes)
        externalParams.putAll(providerAttributes)

        val widgetProcessor = api.getWidgetProcessor()
        val analyticPlugin = api.getWorkflowAnalyticPlugin()
        val subFlowRouter = api.getSubFlowRouter()
        val dependencies = ServiceLocator.FeatureLocator.get(WorkflowCoreExternalApi::class.java)
        // Registers the workflow core's resolvers with the shared ResolverFactory before the state
        // machine is created; this happens on every initDependencies call.
        ResolverFactory.register(dependencies.getResolvers())
        val apiMapper = dependencies.getApiMapperProvider()
            .createDefaultApiMapper(workflowDataProvider.requestPath)
        // The machine is configured with the mapper for this flow's request path, the
        // point-of-sale analytics plugin as its only plugin, the sub-flow router and the widget
        // processor.
        workflowStateMachine = dependencies.getStateMachineFactory().create { config ->
            config.apiMapper = apiMapper
            config.plugins = listOf(analyticPlugin)
            config.subFlowRouter = subFlowRouter
            config.widgetProcessor = widgetProcessor
        }
        workflowAnalyticPlugin = api.getWorkflowAnalyticPlugin()
        // Hands the built machine, a widget processor, the fragment router and the logger to
        // BaseWorkflowActivity.
        setup(
            workflowStateMachine,
            api.getWidgetProcessor(),
            api.getPointOfSaleWorkflowFragmentRouter(),
            logger = api.getLogger()
        )
        // ViewModelProvider.get creates PosWorkflowViewModel with the status mapper on its first
        // call and keeps it in this activity's viewModelStore for later lookups.
        ViewModelProvider(viewModelStore, PosWorkflowViewModelFactory(api.getStatusMapper()))[PosWorkflowViewModel::class.java]
        // Starts the loan-flow analytics timer each time dependencies are initialised.
        ServiceLocator.FeatureLocator.get(CardDependencies::class.java)
            .getAnalyticsTimers()
            .start("posAnalyticsTimerLoanFlow")
    }

    /**
     * Builds the launch Intent: params travels as a Serializable HashMap under the key
     * initDependencies reads, and startPoint becomes the flow name.
     */
    object IntentLauncher {
        @JvmStatic
        fun createIntent(context: Activity, startPoint: String?, params: HashMap<String, String>) =
            Intent(context, PosWorkflow2Activity::class.java)
                .putExtra("EXTRA_WORKFLOW_START_PARAMS", params)
                .putExtra("EXTRA_FLOW_NAME", startPoint)
    }
}
