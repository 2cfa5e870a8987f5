/*
 * Routes observed emissions to one of several screens. The type given at construction picks a
 * branch, and that branch casts both owner and the emitted value to the types it expects before
 * acting. Most branches start another screen through an Intent or one of the owner's launchers;
 * one clears a click listener and one may show an alert. Owner and value must match the chosen
 * branch, or the cast throws ClassCastException.
 */
package app.dispatch

import android.content.Intent
import androidx.lifecycle.Observer
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertFactory
import ru.melrano.mobile.core.operation.result.api.presentation.models.OperationStatus
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.createtemplate.ui.TemplateCreationActivity
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.oldprofile.ui.BiometryInfoActivity
import ru.melrano.mobile.feature.efs.arrests.impl.presentation.view.fragments.ClaimantListFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.host.DisableAccountNotificationActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.input.DisableAccountNotificationsFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusActivity
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.chat.ChatAppBarFragment
import ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl.AddressListActivity
import ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl.PersonalDataAddressesWorkflowActivity
import ru.melrano.mobile.personaldata.impl.presentation.view.fragments.impl.PhonesFragment
import ru.melrano.mobile.sbolproauth.impl.presentation.activity.SbolProAuthActivity
import addresses.AddressItem
import alertaction.SimpleAlertAction
import biometry.SelectedProduct
import entrypoint.EntryPoint

/**
 * One class serves several screens; owner is the fragment or activity that the chosen branch casts
 * and drives.
 */
class ScreenEventObserver(
    val owner: Any?,
    // Selects which screen's event this observer handles
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(type) {
            // Type 0: value is an AccountNotificationsStatus. The host activity of the
            // DisableAccountNotificationsFragment is closed and replaced by the status screen,
            // which gets the status under the "status" extra.
            0 -> {
                val status = value as AccountNotificationsStatus
                val activity = (owner as DisableAccountNotificationsFragment).requireActivity() as DisableAccountNotificationActivity
                activity.finishAfterTransition()
                activity.startActivity(
                    Intent(activity, AccountNotificationsStatusActivity::class.java)
                        .putExtra("status", status)
                )
            }
            // Type 1: value is the claimant string. The loading indicator keyed by
            // selectedStateViewTag is removed before navigating with that same tag.
            1 -> {
                val claimant = value as String
                with(owner as ClaimantListFragment) {
                    loadingProgressBarDelegate.remove(selectedStateViewTag)
                    presenter.goToMarks(claimant, selectedStateViewTag)
                }
            }
            // Type 2: value is a SelectedProduct, and its ordinal picks the action, so reordering
            // that enum's constants changes what runs; ordinals above 3 do nothing.
            2 -> {
                val product = value as SelectedProduct
                val activity = owner as BiometryInfoActivity
                when (product.ordinal) {
                    0 -> {
                        // Ordinal 0 launches the intent built by the activity's intentProvider.
                        val intent = activity.intentProvider.createIntent(activity)
                        activity.providerLauncher.launch(intent, null)
                    }
                    1 -> {
                        val intent = activity.intent
                        // Defaults to false when the activity has no intent or no extras; this
                        // flag and isFromBinding are both forwarded to template creation.
                        val isGetOperationToken = if (intent != null && intent.extras != null) {
                            intent.getBooleanExtra("isGetOperationToken", false)
                        } else {
                            false
                        }
                        val isFromBinding = activity.isFromBinding()
                        val templateIntent = Intent(activity, TemplateCreationActivity::class.java)
                        templateIntent.putExtra("isGetOperationToken", isGetOperationToken)
                        templateIntent.putExtra("is::from::binding", isFromBinding)
                        activity.templateCreationLauncher.launch(templateIntent, null)
                    }
                    // Ordinal 2 builds a non-cancelable alert with two buttons, each carrying its
                    // own action name.
                    2 -> {
                        val description = AlertFactory.createAlert(
                            2132028778,
                            2132028779,
                            AlertDescription.ButtonAction(2132019106, SimpleAlertAction("hideDialogAlertAction")),
                            AlertDescription.ButtonAction(2132019801, SimpleAlertAction("NoConnection"))
                        )
                        description.cancelable = false
                        // The alert is shown only if no fragment tagged AlertDialogFragment is
                        // present, so repeated emissions do not stack dialogs.
                        if (activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") == null) {
                            activity.showAlert(description)
                        }
                    }
                    // Ordinal 3 opens the navigation API's intent for the BIOMETRY_INFO entry
                    // point.
                    3 -> {
                        val intent = activity.apiProvider.getNavigationApi().createIntent(activity, EntryPoint.BIOMETRY_INFO)
                        activity.navigationLauncher.launch(intent, null)
                    }
                }
            }
            // Type 3 ignores the value and removes the click listener from the chat fragment's
            // clientInfoLayout.
            3 -> (owner as ChatAppBarFragment).clientInfoLayout.setOnClickListener(null)
            // Type 4 opens the address workflow for an existing item: its id and its type as text
            // go into extras, and IsNewAddress is false.
            4 -> {
                val data = value as AddressItem
                val activity = owner as AddressListActivity
                val dataId = data.id
                val address = data.type.toString()
                val intent = Intent(activity, PersonalDataAddressesWorkflowActivity::class.java)
                intent.putExtra("flowNameParam", "addressNewMobile")
                intent.putExtra("addressType", address)
                intent.putExtra("addressId", dataId)
                intent.putExtra("IsNewAddress", false)
                activity.workflowLauncher.launch(intent, null)
            }
            // Type 5: value is a deep link, which the phones router turns into an intent using the
            // fragment's context.
            5 -> {
                val deepLink = value as String
                val fragment = owner as PhonesFragment
                val intent = fragment.phonesApiProvider.getPhonesRouter().createIntent(fragment.requireContext(), deepLink)
                fragment.phoneLauncher.launch(intent, null)
            }
            else -> {
                // Every other type, negatives included: value is the success flag for
                // SbolProAuthActivity.
                val isSuccess = value as Boolean
                val activity = owner as SbolProAuthActivity
                // Loading stops before the result screen is shown, and the activity finishes after
                // either outcome.
                activity.setLoading(false)
                if (isSuccess) {
                    activity.operationResultRouter.showResult(activity, OperationStatus.Positive)
                } else {
                    activity.operationResultRouter.showResult(activity, OperationStatus.Negative())
                }
                activity.finish()
            }
        }
    }

}
