/*
 * Builds the dependency components for the mobile bank's workflow screens: each module's
 * createComponent returns an anonymous object that implements that workflow's API. Every module
 * except the common one reads the workflow core's configuration through coreConfig. That helper
 * looks up WorkflowCoreExternalApi and throws IllegalArgumentException if it is absent. The module
 * then creates a state machine from the configuration while the component object is initialized.
 * So each createComponent call yields a new engine, held in a property, and repeated
 * workflowStateMachine() calls on one component return that same instance. The additional-card and
 * kids components also expose the configuration their engine came from, and the kids component
 * adds a navigator that declines every link.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import host.HostContext
import featureapi.FeatureApi
import flow.FlowState
import modules.BaseInnerModule
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.additionalcard.ManageAdditionalCardWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.addphone.AddPhoneWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablebyprofile.DisableByProfileWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablebyprofile.EnableByProfileWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablefulltariff.EnableFullTariffWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.kids.KidsMobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.mainphonenumber.MainPhoneNumberWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.removephone.RemovePhoneWorkflowApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/*
 * The modules (component factories) of the mobile bank's workflows, which the app registers with the
 * service locator by name (FeatureModules). Each workflow component makes one engine over the
 * workflow core's configuration and keeps it until its workflow screen releases the API. The
 * change-phone and disable-full-tariff workflows have their own modules in the first commit
 * (ChangePhoneComponent, DisableFullTariffComponentFactory).
 */

/** The common part of the mobile bank's workflows: the provider they run on. */
internal class MobileBankWorkflowModule : BaseInnerModule<MobileBankWorkflowApi>() {
    /**
     * Returns the default API provider and a flow state object made once per component, so every
     * flowState() call on one component returns that single instance, while another
     * createComponent call gets a fresh one.
     */
    override fun createComponent(): FeatureApi = object : MobileBankWorkflowApi {
        private val flowState = object : FlowState {}
        override fun apiProvider(): ApiProvider = ApiProvider.DEFAULT
        override fun flowState(): FlowState = flowState
    }
}

/** The workflow core's configuration, which this module's engine runs over. */
private fun BaseInnerModule<*>.coreConfig(): WorkflowCoreConfig =
    requireNotNull(getApi(WorkflowCoreExternalApi::class.java)) { "The workflow core is not registered" }.workflowCoreConfig()

internal class AddPhoneWorkflowModule : BaseInnerModule<AddPhoneWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : AddPhoneWorkflowApi {
        // Runs when the anonymous object is constructed, so if the core API is missing,
        // requireNotNull in coreConfig throws inside createComponent, not at the first
        // workflowStateMachine() call.
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

/**
 * Same shape as the add-phone module: each component builds its own engine, so no engine is shared
 * between the two workflows.
 */
internal class RemovePhoneWorkflowModule : BaseInnerModule<RemovePhoneWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : RemovePhoneWorkflowApi {
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

internal class MainPhoneNumberWorkflowModule : BaseInnerModule<MainPhoneNumberWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : MainPhoneNumberWorkflowApi {
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

internal class EnableByProfileWorkflowModule : BaseInnerModule<EnableByProfileWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : EnableByProfileWorkflowApi {
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

internal class DisableByProfileWorkflowModule : BaseInnerModule<DisableByProfileWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : DisableByProfileWorkflowApi {
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

internal class EnableFullTariffWorkflowModule : BaseInnerModule<EnableFullTariffWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : EnableFullTariffWorkflowApi {
        private val engine = coreConfig().createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
    }
}

internal class ManageAdditionalCardWorkflowModule : BaseInnerModule<ManageAdditionalCardWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : ManageAdditionalCardWorkflowApi {
        // Read once and kept, so that workflowCoreConfig() returns the very configuration object
        // the engine on the next line was created from.
        private val config = coreConfig()
        private val engine = config.createStateMachine()
        override fun workflowStateMachine(): WorkflowStateMachine = engine
        override fun workflowCoreConfig(): WorkflowCoreConfig = config
    }
}

internal class KidsMobileBankWorkflowModule : BaseInnerModule<KidsMobileBankWorkflowApi>() {
    override fun createComponent(): FeatureApi = object : KidsMobileBankWorkflowApi {
        private val config = coreConfig()
        private val engine = config.createStateMachine()

        /** The kids workflow opens no deeplinks of its own: every link is left to the caller. */
        private val navigator = object : DeeplinkUriNavigator {
            // Ignores both the host and the link; the false result is the only signal the caller
            // receives.
            override suspend fun handleDeepLink(host: HostContext, link: String): Boolean = false
        }

        override fun workflowStateMachine(): WorkflowStateMachine = engine
        override fun workflowCoreConfig(): WorkflowCoreConfig = config
        override fun deeplinkUriNavigator(): DeeplinkUriNavigator = navigator
    }
}
