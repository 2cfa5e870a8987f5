package ru.melrano.mobile.feature.efs.elledex.impl.di

import android.app.Activity
import apiprovider.ApiProvider
import cashout.QrCashoutService
import cashout.QrCashoutViewModel
import locator.ServiceLocator
import navigation.Router
import profile.ProfileProvider
import receipt.ReceiptStatusApi
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.common.verifyapp.api.di.VerifyAppApi
import ru.melrano.mobile.feature.efs.elledex.impl.di.inner.ElleDexInnerApi
import statemachine.WorkflowStateMachine
import toggles.FeatureToggleManager
import verify.VerifyAppFlow
import workflowcore.WorkflowCoreConfig

/**
 * The QR cash-out feature (ElleDex): its inner API, registered with the service locator by the app's
 * start, with one engine per component that the screen and its view model share.
 */
object ElleDexComponents {

    fun register() {
        ServiceLocator.registerFactory(ElleDexInnerApi::class.java) { Component() }
        if (ServiceLocator.getOrNull(VerifyAppApi::class.java) == null) {
            ServiceLocator.registerInstance(VerifyAppApi::class.java, object : VerifyAppApi {
                override fun getVerifyAppFlow(): VerifyAppFlow = OwnAppVerification
            })
        }
    }

    /**
     * A plain stand-in for the app-verification feature (a sign-in service that this build doesn't hold):
     * it starts no verification, so nothing comes back to the screen from it.
     */
    object OwnAppVerification : VerifyAppFlow {
        override fun startVerification(activity: Activity, sbolClient: String?, payload: String) = Unit
    }

    class Component : ElleDexInnerApi {
        private val engine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()

        /** The signed-in client, from the back end's profile. */
        private val profile = object : ProfileProvider {
            override fun getClientId(): String? = BankBackend.records("clientProfile").firstOrNull()?.get("clientId")
        }

        private val service = object : QrCashoutService {
            override fun createViewModel(): QrCashoutViewModel = QrCashoutViewModel(engine, FeatureToggleManager.DEFAULT, profile)
        }

        override fun getElleDexService(): QrCashoutService = service

        override fun getElleDexComponent(): QrCashoutService = service

        override fun getReceiptStatusApi(): ReceiptStatusApi = object : ReceiptStatusApi {}

        override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT

        override fun getWorkflowStateMachine(): WorkflowStateMachine = engine

        override fun getWorkflowNavigator(): Router = object : Router {}
    }
}
