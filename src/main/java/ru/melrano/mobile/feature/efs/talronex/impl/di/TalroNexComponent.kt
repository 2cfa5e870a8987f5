/*
 * Builds the proxy screens' collaborators around one workflow config: two engines made from it, a
 * view model, a navigator, and a state router carrying the four flow names from the companion
 * object, all held for the life of a component instance. Getters that return those fields give the
 * same object on every call to one instance. Each getter written as an object expression or a
 * ViewModelFactory constructor builds a new object per call. register binds the public API type to
 * a factory of this class; callers such as the conditions fragment ask for the inner API and take
 * the navigator through getSmsCodeModel.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.di

import apiprovider.ApiProvider
import app.talronex.navigation.ProxyNavigator
import app.talronex.navigation.ProxyNavigatorImpl
import document.DocumentStore
import locator.ServiceLocator
import refusal.RefusalModel
import routing.SignRouter
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner
import scope.SignScope
import proxymodels.ParticipantInfoViewModel
import signproviders.AuthProvider
import signproviders.SignProvider
import signproviders.TimerProvider
import signstate.ActivityNavigator
import signstatus.SignStatus
import state.StateRouter
import statemachine.WorkflowStateMachine
import viewmodel.ProxyViewModel
import viewmodel.TalroNexMainViewModel
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig

/**
 * The proxies (shared access) component, registered with the service locator by the app's start
 * under its public API: the refusal, revoke and signing screens take their engine, the names of
 * their workflows and their view model from here (the shared deposit history its one-time-code engine); a screen releases it when it closes.
 */
class TalroNexComponent : TalroNexApiInner {
    private val core = WorkflowCoreConfig()
    /**
     * Both engines come from the same config but are separate instances, so the main presenter and
     * the one-time-code presenter never hand out the same object.
     */
    private val presenter = core.createStateMachine()
    private val otpPresenter = core.createStateMachine()
    private val viewModel = ProxyViewModel()
    /**
     * The flow names are passed by position, in the order refusal, revoke, sign, replenishment
     * history; renaming a workflow needs only its constant below.
     */
    private val stateRouter = StateRouter(REFUSAL_FLOW, REVOKE_FLOW, SIGN_FLOW, REPLENISHMENT_HISTORY_FLOW)
    private val navigator = ProxyNavigatorImpl()

    /** Told as the proxy-sign screens open their parts; this build keeps no analytics of them. */
    private val signRouter = object : SignRouter {
        override fun onConditionsOpened() {}
        override fun onParticipantInfoOpened() {}
        override fun onRefusal() {}
        override fun onRevoke() {}
    }

    override fun getSignState(): ActivityNavigator = object : ActivityNavigator {}
    override fun getOtpPresenter(): WorkflowStateMachine = otpPresenter
    /**
     * Each call builds a new factory whose provider makes a fresh AuthProvider; the second
     * argument is null, as in every factory getter here.
     */
    override fun getAuthProviders(): ViewModelFactory<AuthProvider> = ViewModelFactory<AuthProvider>({ AuthProvider() }, null)
    override fun getSignStatus(): SignStatus = object : SignStatus {}
    override fun getPresenter(): WorkflowStateMachine = presenter
    override fun getViewModel(): ProxyViewModel = viewModel
    override fun getSignScope(): SignScope = object : SignScope {}
    override fun getProviders(): ViewModelFactory<SignProvider> = ViewModelFactory<SignProvider>({ SignProvider() }, null)
    /**
     * Returns the navigator field; the conditions fragment takes it from here to open the signing
     * of a new proxy.
     */
    override fun getSmsCodeModel(): ProxyNavigator = navigator
    override fun getRefusalModel(): RefusalModel = object : RefusalModel {}
    override fun getSignRouter(): SignRouter = signRouter
    override fun getStateRouter(): StateRouter = stateRouter
    override fun getNavigator(): ApiProvider = ApiProvider.DEFAULT
    override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
    override fun getDocumentStore(): DocumentStore = object : DocumentStore {}
    override fun getTimerProvider(): ViewModelFactory<TimerProvider> = ViewModelFactory<TimerProvider>({ TimerProvider() }, null)
    override fun getErrorHandlers(): ViewModelFactory<ParticipantInfoViewModel> = ViewModelFactory<ParticipantInfoViewModel>({ ParticipantInfoViewModel() }, null)
    override fun getRequestProviders(): ViewModelFactory<TalroNexMainViewModel> = ViewModelFactory<TalroNexMainViewModel>({ TalroNexMainViewModel() }, null)

    companion object {
        const val REFUSAL_FLOW = "proxyRefusal"
        const val REVOKE_FLOW = "proxyRevoke"
        const val SIGN_FLOW = "confirmClientIb"
        const val REPLENISHMENT_HISTORY_FLOW = "sharedDepositReplenishment"

        fun register() {
            ServiceLocator.registerFactory(TalroNexApi::class.java) { TalroNexComponent() }
        }
    }
}
