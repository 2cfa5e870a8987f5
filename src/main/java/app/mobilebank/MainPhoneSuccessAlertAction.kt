/*
 * Dialog action for the positive button of the main phone alert. It logs a click analytics event,
 * starts the main phone number workflow activity, and then dismisses the dialog. Which workflow
 * entry it picks depends on phoneNumber, and the analytics event records the same choice. The
 * source and many-phones flag travel into both the event and the cancel path's counterpart.
 */
package app.mobilebank

import alertaction.AlertAction
import alertsource.AlertSource
import analytics.AnalyticsEvent
import locator.ServiceLocator
import mainphoneanalytics.MainPhoneAnalyticsParams
import android.content.Context
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity

data class MainPhoneSuccessAlertAction(
    val source: AlertSource.MainPhone,
    val phoneNumber: String?,
    val isThereManyPhones: Boolean
) : AlertAction<AlertDialogFragment>() {

    override fun perform(sender: AlertDialogFragment) {
        // The context is taken before dismissing, because requireContext throws once the fragment
        // is no longer attached.
        val context = sender.requireContext()
        launchMainPhoneWorkflow(context)
        sender.dismissAllowingStateLoss()
    }

    /**
     * The event and the intent are chosen in one branch, so the logged Result always matches the
     * screen that opens.
     */
    fun launchMainPhoneWorkflow(context: Context) {
        val featureProvider = ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        val mobileBankInnerApi = featureProvider

        val analytics = mobileBankInnerApi.mainPhoneAnalytics().analyticsGateway

        // Without a known phone number the user is sent to change it, otherwise to confirm it
        val launchIntent = if (phoneNumber == null) {
            // Both branches log the same event name and add the same source and many-phones
            // parameters; only the Result value differs, "change" here and "accept" below.
            val analyticsEvent = AnalyticsEvent("Push Notification Settings NewProfile Alert Click")
            analyticsEvent.addParam(
                "Result",
                "change",
                true
            )

            MainPhoneAnalyticsParams.addSource(analyticsEvent, source)
            MainPhoneAnalyticsParams.addManyPhones(analyticsEvent, isThereManyPhones)

            analytics.logEvent(analyticsEvent)

            // With no number to pass, the plain launcher intent opens the workflow empty.
            MainPhoneNumberWorkflowActivity.Launcher.createIntent(context)
        } else {
            val analyticsEvent = AnalyticsEvent("Push Notification Settings NewProfile Alert Click")
            analyticsEvent.addParam(
                "Result",
                "accept",
                true
            )

            MainPhoneAnalyticsParams.addSource(analyticsEvent, source)
            MainPhoneAnalyticsParams.addManyPhones(analyticsEvent, isThereManyPhones)

            analytics.logEvent(analyticsEvent)

            // In this branch phoneNumber is smart-cast to non-null, so it can be handed to the
            // launcher directly.
            MainPhoneNumberWorkflowActivity.Launcher.createIntentWithPhoneNumber(
                context,
                phoneNumber
            )
        }

        // The activity is started from the fragment's context before the dialog is dismissed in
        // perform.
        context.startActivity(launchIntent)
    }
}
