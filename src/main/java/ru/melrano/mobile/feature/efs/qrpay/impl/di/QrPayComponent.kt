package ru.melrano.mobile.feature.efs.qrpay.impl.di

import apiprovider.ApiProvider
import app.qrpay.lifecycle.QrPayLifecycleObserver
import deeplink.DeepLinkRouter
import launcher.LauncherData
import locator.ServiceLocator
import navigation.NavigationScreen
import qrpayconfig.QrPayWorkflowConfig
import qrparser.QrParser
import qrlauncher.QrPayLauncher
import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity
import ru.melrano.mobile.feature.efs.qrpay.api.di.QrPayApi
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsShowFrameListener
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi
import screenparams.ScreenParams
import statemachine.WorkflowStateMachine
import workflowcore.ConfigurationController
import workflowcore.WorkflowCoreConfig

/**
 * The QR pay feature's component: the payment's engine and the four engines of an operation's
 * details (default, refund, history, card binding), the workflow configuration and the screens the
 * payment host falls back to.
 */
class QrPayComponent : QrPayInnerApi, QrPayApi {
    private val coreConfig = WorkflowCoreConfig()
    private val paymentMachine = coreConfig.createStateMachine()
    private val defaultMachine = coreConfig.createStateMachine()
    private val refundMachine = coreConfig.createStateMachine()
    private val historyMachine = coreConfig.createStateMachine()
    private val bindingMachine = coreConfig.createStateMachine()
    private val config = QrPayWorkflowConfig(LauncherData.DEFAULT, PAYMENT_FLOW, QR_URL_PATH, SPAY_URL_PATH)
    private val observer = QrPayLifecycleObserver(paymentMachine)

    /** The service path the next payment talks to, as the screen last set it. */
    var flowPath: String? = null
        private set

    override fun getFlowScreen(): ApiProvider = ApiProvider.DEFAULT
    override fun getStateMachine(): WorkflowStateMachine = paymentMachine
    override fun getDefaultStateMachine(): WorkflowStateMachine = defaultMachine
    override fun getRefundStateMachine(): WorkflowStateMachine = refundMachine
    override fun getHistoryStateMachine(): WorkflowStateMachine = historyMachine
    override fun getBindingStateMachine(): WorkflowStateMachine = bindingMachine
    override fun getFallbackScreen(): NavigationScreen = FallbackScreen
    override fun getTipsScreen(): NavigationScreen = TipsScreen
    override fun getWfConfig(): QrPayWorkflowConfig = config
    override fun getDetailsDependency(): ConfigurationController = ConfigurationController(coreConfig)
    override fun getScreenParams(): ScreenParams = Params
    override fun getQrParser(): QrParser = Parser
    override fun getUpdateObserver(): QrPayLifecycleObserver = observer
    override fun getApiMapper(): TipsShowFrameListener = TipsShowFrameListener { flowPath = it }
    override fun getQrPayRouter(): DeepLinkRouter = Router

    private object FallbackScreen : NavigationScreen
    private object TipsScreen : NavigationScreen
    private object Params : ScreenParams
    /** A QR's content goes to the payment as scanned, without the blanks around it. */
    private object Parser : QrParser {
        override fun parse(text: String): String = text.trim()
    }

    /** Opens the payment screen for a scanned QR's content. */
    override fun getLauncher(): QrPayLauncher = object : QrPayLauncher {
        override fun launch(activity: Activity, qrContent: String) {
            activity.startActivity(Intent(activity, QrPayActivity::class.java).putExtra("qrPayQrContent", qrContent))
        }

        /** A tips link is a QR's content: the payment reads it as scanned. */
        override fun openLink(activity: Activity, str: String) = launch(activity, str)

        /** The tips flow of the payment (its QR content names the flow) with the tip's parameters. */
        override fun openTips(tipsActivity: TipsActivity, hashMap: java.util.HashMap<*, *>) {
            tipsActivity.startActivity(
                Intent(tipsActivity, QrPayActivity::class.java)
                    .putExtra("qrPayQrContent", TIPS_QR_CONTENT)
                    .putExtra("inputParamsMap", hashMap)
            )
        }
    }
    private object Router : DeepLinkRouter

    companion object {
        /** The payment flow when the unified one is off, and the two services' paths. */
        const val PAYMENT_FLOW = "qrPay"
        const val QR_URL_PATH = "/qrpay"
        const val SPAY_URL_PATH = "/spay"
        /** The QR content by which the payment screen runs its tips flow (it looks for this name in it). */
        const val TIPS_QR_CONTENT = "TipsFlowInUnifiedExperience"

        fun register() {
            ServiceLocator.registerFactory(QrPayInnerApi::class.java) { QrPayComponent() }
            // The public API is the same component the payment screens use.
            ServiceLocator.registerFactory(QrPayApi::class.java) { ServiceLocator.get(QrPayInnerApi::class.java) as QrPayApi }
        }
    }
}
