package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions

import affirmation.launcher.DeepLinkHandler
import apiprovider.ApiProvider
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.affirmation.call.api.di.AffirmationByCallApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsWorkflowInnerApi
import ru.melrano.mobile.feature.savings.api.di.SavingsApi
import ru.melrano.mobile.feature.welfare.composition.api.di.WelfareCompositionApi
import widgetfactory.WidgetFactory
import workflowscreens.WorkflowScreens
import workflowstate.WorkflowState

/**
 * The pension workflows' component: engines over the workflow core's configuration (the back end's
 * workflow gateway), the workflows' close-save caches, the API provider and the pension deep links.
 * Registered with the features the pension workflow screens hand on to, where the app has none.
 */
object PensionsWorkflowComponent {

    private class Component : PensionsWorkflowInnerApi {
        private val state = WorkflowState()
        private val deepLinkHandler = DeepLinkHandler()

        override fun getWorkflowState(): WorkflowState = state

        /** The process path names the back end's gate; the engine starts the process by its name. */
        override fun getWorkflowScreens(): WorkflowScreens = WorkflowScreens { _, _ ->
            ServiceLocator.find(WorkflowCoreExternalApi::class.java).workflowCoreConfig().createStateMachine()
        }

        override fun getWorkflowRouter(): ApiProvider = ApiProvider.DEFAULT

        override fun getWorkflowFactory(): DeepLinkHandler = deepLinkHandler
    }

    /**
     * The welfare composition feature is not in the app: the client's phone is the bank's main phone
     * of the client, and it adds no widgets of its own to the workflows.
     */
    private object WelfareComposition : WelfareCompositionApi {
        override fun extractUserPhone(): String? =
            BankBackend.records("phones").firstOrNull { it["main"] == "true" }?.get("phoneNumber")

        override fun getCompositionRouter(): Any = this

        override fun compositionWidgetFactory() = WelfareCompositionApi.CompositionWidgetFactory { WidgetFactory { _, _ -> null } }
    }

    /** The savings feature is not in the app: it counts the consents it was told of. */
    object Savings : SavingsApi {
        @Volatile
        var consentsReceived = 0
            private set

        override fun consentNotifier() = SavingsApi.ConsentNotifier { consentsReceived++ }
    }

    /**
     * The video-call affirmation feature is not in the app: a call to the bank is handed on as a
     * view intent on `app://affirmation/call`, a link of this build.
     */
    private object AffirmationByCall : AffirmationByCallApi {
        override fun callLauncher() = AffirmationByCallApi.CallLauncher { hostContext, _ ->
            hostContext.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("app://affirmation/call")))
        }
    }

    fun register() {
        if (!ServiceLocator.isRegistered(PensionsWorkflowInnerApi::class.java)) {
            ServiceLocator.registerFactory(PensionsWorkflowInnerApi::class.java) { Component() }
        }
        if (!ServiceLocator.isRegistered(WelfareCompositionApi::class.java)) {
            ServiceLocator.registerInstance(WelfareCompositionApi::class.java, WelfareComposition)
        }
        if (!ServiceLocator.isRegistered(AffirmationByCallApi::class.java)) {
            ServiceLocator.registerInstance(AffirmationByCallApi::class.java, AffirmationByCall)
        }
        if (!ServiceLocator.isRegistered(SavingsApi::class.java)) {
            ServiceLocator.registerInstance(SavingsApi::class.java, Savings)
        }
    }
}
