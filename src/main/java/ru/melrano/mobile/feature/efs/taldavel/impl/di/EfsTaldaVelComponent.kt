package ru.melrano.mobile.feature.efs.taldavel.impl.di

import android.graphics.Bitmap
import apiprovider.ApiProvider
import app.image.ImageLoader
import deeplink.DeeplinkUriNavigator
import io.reactivex.Single
import launcher.LauncherData
import launcher.LauncherDataHolder
import locator.ServiceLocator
import receiptstatus.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi
import ru.melrano.mobile.feature.efs.taldavel.impl.di.inner.EfsTaldaVelInnerApi
import statemachine.WorkflowStateMachine
import taldavel.TaldaVelComponent
import workflowcore.WorkflowCoreConfig

/**
 * The TaldaVel (payments by the bank's pay app) component, registered with the service locator by
 * the app's start under its public API: the operation details screen takes from here one engine per
 * kind of operation (a payment, a refund, a connection, tips); the screen releases it when it closes.
 */
internal class EfsTaldaVelComponent : EfsTaldaVelInnerApi {
    private val core = WorkflowCoreConfig()
    private val operationStateMachine = core.createStateMachine()
    private val refundStateMachine = core.createStateMachine()
    private val connectStateMachine = core.createStateMachine()
    private val tipsStateMachine = core.createStateMachine()
    private val otherStateMachine = core.createStateMachine()
    private val router = SelfEmployedDeeplinkNavigator()

    override fun getTaldaVelComponent(): TaldaVelComponent = object : TaldaVelComponent {}
    override fun getPaymentNavigator(): ApiProvider = ApiProvider.DEFAULT
    override fun getPaymentAnalytics(): WorkflowStateMachine = connectStateMachine
    override fun getPaymentCallbacks(): LauncherDataHolder = LauncherDataHolder(LauncherData.DEFAULT)
    override fun getPaymentSettings(): WorkflowStateMachine = tipsStateMachine
    override fun getPaymentState(): WorkflowStateMachine = otherStateMachine
    override fun getPaymentDialogs(): WorkflowStateMachine = otherStateMachine
    override fun getPaymentFormatter(): WorkflowStateMachine = operationStateMachine
    override fun getPaymentStore(): WorkflowStateMachine = otherStateMachine
    override fun getPaymentMapper(): WorkflowStateMachine = refundStateMachine
    override fun getPaymentConfig(): WorkflowStateMachine = otherStateMachine
    override fun getPaymentResources(): DeeplinkUriNavigator = router
    override fun getPaymentValidator(): ReceiptStatusApi = object : ReceiptStatusApi {}
    override fun getPaymentRepository(): WorkflowCoreConfig = core
    override fun getPaymentRouter(): ImageLoader = NoImages
    override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
    override fun getWorkflowRouter(): DeeplinkUriNavigator = router

    /** The in-process back end serves no images: each load fails. */
    private object NoImages : ImageLoader {
        override fun load(source: String): Single<Bitmap> =
            Single.wrap(Single.error(UnsupportedOperationException("No image at $source")))
    }

    companion object {
        fun register() {
            ServiceLocator.registerFactory(EfsTaldaVelApi::class.java) { EfsTaldaVelComponent() }
        }
    }
}
