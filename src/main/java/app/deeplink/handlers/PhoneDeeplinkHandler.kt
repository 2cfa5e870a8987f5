/*
 * Routes a phone deeplink to one of three screens based on its query parameters and always reports
 * it as handled. With unblockphone=true it opens the phone-management screen when the toggle
 * allows it, else the main-phone-number workflow. Otherwise it opens the add-phone preparation
 * screen with the phone, the confirmation flag and a source taken from the link.
 */
package app.deeplink.handlers

import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import locator.ServiceLocator
import addphone.AddPhoneSource
import phonetoggle.PhoneFeatureToggle
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.PrepareAddPhoneActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity

internal class PhoneDeeplinkHandler(activityProvider: ActivityProvider) :
    ActivityDeeplinkHandler(activityProvider) {
    val featureProvider = ServiceLocator
    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // toBooleanStrictOrNull accepts only the exact strings "true" and "false", so "TRUE" or
        // "1" give null and fall through to the add-phone branch.
        val unblockNum = deeplinkUri.uri.getQueryParameter("unblockphone")?.toBooleanStrictOrNull()
        if (unblockNum == true) {
            if (featureProvider.featureToggle<PhoneFeatureToggle>().isPhoneManagementEnabled()) {
                // The intent comes from the inner API's phone-management screen factory, built
                // inside withApi with Unit as its argument.
                activity.startActivity(featureProvider.withApi<MobileBankApi, MobileBankInnerApi> { mobileBankInnerApi ->
                    mobileBankInnerApi.phoneManagementScreenFactory()
                        .newIntent(activity, Unit)
                })
            } else {
                MainPhoneNumberWorkflowActivity.IntentFactory
                    .createIntent(activity)
                    .let {
                        activity.startActivity(it)
                    }
            }
        } else {
            // The phone parameter takes precedence over number; when both are absent, null is
            // passed to the intent factory.
            val phone = deeplinkUri.uri.getQueryParameter("phone")
                ?: deeplinkUri.uri.getQueryParameter("number")
            val confirmationRequired =
                deeplinkUri.uri.getQueryParameter("confirmationRequired")?.toBooleanStrictOrNull()

            // A missing or non-strict value counts as false, so the source defaults to Other with
            // every detail null.
            val fromSearch = deeplinkUri.uri.getQueryParameter("fromSearch")
                ?.toBooleanStrictOrNull() ?: false
            val addSource: AddPhoneSource =
                if (fromSearch) AddPhoneSource.Search
                else AddPhoneSource.Other(
                    logSource = null,
                    phoneNumber = null,
                    fio = null,
                    avatarUrl = null
                )

            PrepareAddPhoneActivity.IntentFactory
                .createIntent(
                    activity,
                    phone,
                    confirmationRequired,
                    addSource
                ).let {
                    activity.startActivity(it)
                }
        }
        return DeeplinkResult.Handled
    }
}
