/*
 * A Runnable whose priority code chooses one UI action to perform on target, which must be of the
 * type that branch casts to. The branches handle an account notification status button, a selected
 * product, view focus, a connectivity failure, a result handler and message input sync.
 */
package app.notifications.ui

import android.view.View
import connectivity.ConnectivityTask
import connectivity.TextFormatter
import handlers.ResultProcessor
import org.webrtc.SurfaceTextureHelper
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.MessageInputFragment
import scheduling.Scheduler
import selection.SelectedProduct
import tariffs.ProductType

public class UiActionRunnable(
    public val target: Any,
    // Выбирает действие, выполняемое в run()
    public val priority: Int,
) : Runnable {

    /**
     * Sets priority to 4, so run() takes the connectivity branch.
     */
    public constructor(task: ConnectivityTask, message: String) : this(task, 4)

    override fun run() {
        when (priority) {
            0 -> {
                val fragment = target as AccountNotificationsStatusFragment
                // The action depends on the ordinal of status.state, and ordinals above 2 do
                // nothing. Analytics is logged only when tariff is non-null.
                when ((fragment.status.state as Enum<*>).ordinal) {
                    0 -> {
                        fragment.status.tariff?.let { fragment.analytics.logAction(it, "Close") }
                        fragment.requireActivity().supportFinishAfterTransition()
                    }

                    1 -> {
                        fragment.status.tariff?.let { fragment.analytics.logAction(it, "TPU") }
                        fragment.shareHelper.handle(DeeplinkUri.create(fragment.navigationHelper.buildLink("pushes/start-tpu-activation")))
                        fragment.requireActivity().supportFinishAfterTransition()
                    }

                    2 -> {
                        // The label is "MB+TPU" only when tariff equals that exact string; a
                        // tariff of "MB", for example, logs "MB".
                        if ("MB+TPU" == fragment.status.tariff) {
                            fragment.status.tariff?.let { fragment.analytics.logAction(it, "MB+TPU") }
                        } else {
                            fragment.status.tariff?.let { fragment.analytics.logAction(it, "MB") }
                        }

                        val intent = PrepareEnableFullTariffActivity.IntentFactory.createIntent(
                            context = fragment.requireActivity(),
                            resign = fragment.status.accountId,
                            title = null,
                            securityType = ProductType.MOBILE,
                        )
                        // Both calls go through the fragment, and requireActivity needs the
                        // fragment to still be attached.
                        fragment.requireActivity().supportFinishAfterTransition()
                        fragment.startActivity(intent)
                    }
                }
            }
            1 -> (target as SelectedProduct).invoke()
            2 -> {
                val view = target as View
                // Without focusableInTouchMode, requestFocus can be refused while the device is in
                // touch mode.
                view.isFocusableInTouchMode = true
                view.requestFocus()
            }
            3 -> SurfaceTextureHelper.c(target as SurfaceTextureHelper)
            4 -> {
                val task = target as ConnectivityTask
                // The connection is invalidated before the wait on Scheduler and before the error
                // is reported.
                task.owner.connection.invalidate()
                // инициализация планировщика и ожидание его монитора
                Scheduler.executor
                synchronized(Scheduler::class.java) {}
                // The report uses a fixed message on the same connection that was invalidated
                // above.
                TextFormatter.reportError(task.owner.connection, "Connectivity check failed")
            }
            5 -> (target as ResultProcessor).processResult("Handler")
            else -> {
                val fragment = target as MessageInputFragment
                fragment.bottomCommonViewModel.syncInput(fragment.currentInput())
                fragment.viewModel.updateInput(fragment.currentInput())
            }
        }
    }
}
