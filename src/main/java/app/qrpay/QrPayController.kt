/*
 * Connects an activity to the NortaNia payment flow. The first subscribe call from a BaseActivity
 * records the account id and type from the QR parameters, gets the module API from ServiceLocator
 * and creates the payment view model scoped to that activity. Every call that finds a view model
 * then gives qrStateData, progressData and resultData a LiveDataObserver wrapping a handler, and
 * passes whether the payment notifier is incomplete to progressData.m. Calls after that first
 * setup log a scanner pay click through the stored analytics instead of building the view model
 * again.
 */
package app.qrpay

import accounts.AccountIdentification
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.qr.analytics.QrShowAnalytics
import locator.ServiceLocator
import kotlin.jvm.internal.FunctionAdapter
import progress.ProgressHandler
import qrpayment.QrPaymentViewModel
import qrresult.QrResultHandler
import qrscanner.QrScanResultHandler
import qrstate.QrStateHandler
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi
import ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session.NortaNiaInnerApi
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrParamsBase

/**
 * Контроллер для работы с NortaNia модулем
 *
 *  [subscribe] - метод подписки на результат работы модуля
 */
class QrPayController : QrScanResultHandler() {

    private var viewModel: QrPaymentViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var analyticsPlugin: QrShowAnalytics? = null

    /**
     * Stays true until the first call from a BaseActivity; a call from any other activity sets
     * nothing up and leaves it true.
     */
    private var isStarted = true

    private var accountId: Long = 0
    private var accountType: String? = null

    fun subscribe(activity: Activity, qrParams: QrParamsBase) {
        if (!isStarted) {
            analyticsPlugin?.tracker?.logEvent("QRWW QR Scanner Pay Click")
        }
        if (isStarted && activity is BaseActivity) {
            isStarted = false
            // Card and ctaccount ids are kept; Other and None map to id -1 and an empty type.
            when (val accountIdentification: AccountIdentification = qrParams.accountIdentification) {
                is AccountIdentification.Card -> {
                    accountId = accountIdentification.id
                    accountType = "card"
                }

                is AccountIdentification.CtAccount -> {
                    accountId = accountIdentification.id
                    accountType = "ctaccount"
                }

                is AccountIdentification.Other, AccountIdentification.None -> {
                    accountId = -1
                    accountType = ""
                }
            }
            val nortaNiaModuleApi =
                ServiceLocator.getApi(NortaNiaApi::class.java, NortaNiaInnerApi::class.java)

            viewModel = (nortaNiaModuleApi as NortaNiaInnerApi).presenterFactory.create(activity as ViewModelStoreOwner)
            lifecycleOwner = activity as LifecycleOwner
            analyticsPlugin = nortaNiaModuleApi.analyticsApi
        }
        // Runs on every call once setup has happened, even for a different activity; the lifecycle
        // owner stays the activity from the first setup.
        if (lifecycleOwner != null && viewModel != null) {
            viewModel!!.qrStateData?.f(
                lifecycleOwner!!,
                LiveDataObserver(QrStateHandler(this, 11))
            )

            viewModel!!.progressData?.f(
                lifecycleOwner!!,
                LiveDataObserver(ProgressHandler(this, 11))
            )

            viewModel!!.resultData?.f(
                lifecycleOwner!!,
                LiveDataObserver(QrResultHandler(this, 9))
            )
            // m gets true while the payment notifier state is not completed, and false once it is.
            if (!viewModel!!.paymentNotifier.state.isCompleted())
                viewModel!!.progressData.m(true)
            else
                viewModel!!.progressData.m(false)
        }
    }

    /**
     * Adapts a Kotlin function to the androidx Observer interface; equals and hashCode follow the
     * wrapped function, so two adapters whose functions are equal compare equal.
     */
    class LiveDataObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            // Equal only to another Observer that is also a FunctionAdapter and has an equal
            // delegate.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
