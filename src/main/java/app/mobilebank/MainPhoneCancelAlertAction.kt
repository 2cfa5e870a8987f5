/*
 * Dialog action for cancelling the main phone alert: it logs the cancel through the mobile bank
 * analytics with the alert source and the many-phones flag, then closes the dialog.
 */
package app.mobilebank

import alertaction.AlertAction
import alertsource.AlertSource
import locator.ServiceLocator
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

internal data class MainPhoneCancelAlertAction(
    val source: AlertSource.MainPhone,
    private val isThereManyPhones: Boolean = false
) : AlertAction<AlertDialogFragment>() {

    override fun perform(sender: AlertDialogFragment) {
        // The returned value is already the inner API; the second name is only an alias.
        val featureProvider = ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        val mobileBankInnerApi = featureProvider

        val analyticsRepository = mobileBankInnerApi.mainPhoneAnalytics()
        analyticsRepository.logCancel(source = source, isThereManyPhones = isThereManyPhones)

        // Allowing state loss avoids an exception when the dialog is dismissed after the host's
        // state was saved.
        sender.dismissAllowingStateLoss()
    }
}
