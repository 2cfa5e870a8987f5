package ru.melrano.mobile.feature.efs.tornenix.impl.di

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway
import app.featureflags.FeatureFlags
import app.tornenix.analytics.TorneNixAnalyticsPlugin
import app.tornenix.analytics.TorneNixWorkflowAnalytics
import fieldset.FieldSetDataProvider
import launcher.LauncherData
import locator.ServiceLocator
import merchantanalytics.TorneNixAnalyticsMapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi
import statemachine.WorkflowStateMachine
import toggles.FeatureToggleManager
import workflowanalytics.WorkflowAnalyticsPlugin
import workflowconfig.WorkflowConfig
import workflowcore.WorkflowCoreConfig
import workflowdata.WorkflowAnalyticsData

/**
 * The merchant review component, registered with the service locator by the app's start: the review
 * screen takes its engine, the REST path holder ([apiMapper], the path the screen chose before its
 * flow), the review analytics (over the app's analytics gateway, with the feature flags from the
 * shipped settings) and the workflow it reports errors of.
 */
class TorneNixWorkflowComponent : TorneNixInnerApi {

    /** The REST path the review requests go to, as the screen last set it. */
    var flowPath: String? = null
        private set

    private val featureFlags: FeatureFlags = FeatureToggleManager.DEFAULT.getFeature(FeatureFlags::class.java)
    private val gateway = object : AnalyticsGateway {}

    override val workflowStateMachine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()

    /** The review's analytics: the workflow's and the navigator's (through [mapper]) share one source. */
    private val reviewAnalytics = TorneNixAnalyticsPlugin(gateway, featureFlags)

    override val analyticsPlugin: TorneNixWorkflowAnalytics = TorneNixWorkflowAnalytics(
        LauncherData.DEFAULT, GatewayWorkflowPlugin(gateway), featureFlags, reviewAnalytics,
    )

    override val mapper: TorneNixAnalyticsMapper = object : TorneNixAnalyticsMapper {
        override val analytics: AnalyticsGateway get() = reviewAnalytics.analyticsGateway

        override var source: String?
            get() = reviewAnalytics.source
            set(value) {
                reviewAnalytics.source = value
            }

        override fun addSourceParam(event: AnalyticsEvent) = reviewAnalytics.addSourceParam(event)
    }

    override val apiMapper: TipsSearchToolbarListener = object : TipsSearchToolbarListener {
        override fun onFlowPathChanged(path: String) {
            flowPath = path
        }
    }

    override val workflowConfig: WorkflowConfig = object : WorkflowConfig {
        override fun getWorkflowId(): String = REVIEW_FLOW
    }

    override val fieldSetDataProvider: FieldSetDataProvider = object : FieldSetDataProvider {}

    /** Sends each record of the review workflow to the analytics gateway, under the flow and screen it reports. */
    private class GatewayWorkflowPlugin(private val gateway: AnalyticsGateway) : WorkflowAnalyticsPlugin {
        private var flow: String? = null
        private var screen: List<String> = emptyList()

        override fun updateScreenData(screenProperties: List<String>) {
            screen = screenProperties
        }

        override fun updateCurrentScreenData(screenProperties: List<String>) {
            screen = screenProperties
        }

        override fun currentData() = WorkflowAnalyticsData(event = screen.firstOrNull())

        override fun trackEvent(workflowAnalyticsData: WorkflowAnalyticsData) = send("Event", workflowAnalyticsData)

        override fun trackScreen(workflowAnalyticsData: WorkflowAnalyticsData) = send("Screen", workflowAnalyticsData)

        override fun trackAction(data: WorkflowAnalyticsData) = send("Action", data)

        override fun startFlow(newFlowName: String) {
            flow = newFlowName
        }

        private fun send(kind: String, data: WorkflowAnalyticsData) {
            val name = listOfNotNull(flow, data.event, data.name, kind).joinToString(" ")
            gateway.send(AnalyticsEvent(name).addProperties(data.attributes))
        }
    }

    companion object {
        const val REVIEW_FLOW = "AddReviewFlow"

        fun register() {
            ServiceLocator.registerFactory(TorneNixInnerApi::class.java) { TorneNixWorkflowComponent() }
        }
    }
}
