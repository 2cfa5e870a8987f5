/*
 * Routes each LiveData emission to one of eight screen handlers, chosen by the tag given at
 * construction. Each branch casts the emitted value and the lifecycle owner to the types that
 * branch expects, so a tag paired with the wrong owner or value type throws ClassCastException on
 * the first emission. The observer keeps nothing of its own beyond the owner and the tag.
 */
package app.dispatch

import address.AddressRecord

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import biometry.BiometryErrorEvent
import biometry.PinErrorInfo

import callbacks.TaggedCallback

import carloan.AutoPaymentStatus
import carloan.CarLoanDetailsState
import carloan.LoadStatus

import di.FeatureApis

import retry.RetryableScreen

import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.oldprofile.ui.BiometryInfoActivity
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.details.v2.CarLoanDetailsBodyFragment
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.details.v2.bottomsheets.CarLoanAutoPaymentOnboardingBottomSheet
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.input.DisableAccountNotificationsFragment
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.chat.ChatAppBarFragment
import ru.melrano.mobile.feature.payments.launcher.api.di.PaymentsLauncherApi
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi
import ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl.AddressListActivity
import ru.melrano.mobile.personaldata.impl.presentation.view.fragments.impl.PhonesFragment
import ru.melrano.mobile.sbolproauth.impl.presentation.activity.SbolProAuthActivity

import views.ClickUtils

// Shared observer: [tag] selects which screen [target] is and how the value is handled.
class LiveDataObserver(
    @JvmField val target: LifecycleOwner,
    @JvmField val tag: Int,
) : Observer<Any?> {

    /**
     * Any tag outside 0..6 falls to the last branch, so that branch also receives every unexpected
     * tag.
     */
    override fun onChanged(o: Any?) {
        when (tag) {
            0 -> {
                // A true value shows the progress bar and hides the scroll view and buttons. False
                // does the opposite, so only one of the two areas is visible at a time.
                val inProgress = o as Boolean
                val fragment = target as DisableAccountNotificationsFragment
                fragment.progressBar?.setVisibility(if (inProgress) View.VISIBLE else View.GONE)
                fragment.scrollView?.setVisibility(if (!inProgress) View.VISIBLE else View.GONE)
                (fragment.buttonsField as View?)?.setVisibility(if (inProgress) View.GONE else View.VISIBLE)
            }
            1 -> {
                val fragment = target as CarLoanDetailsBodyFragment
                // The emitted value is ignored here. The decision reads the view model's current
                // details state instead, and nothing happens while that state is null or not yet
                // LOADED.
                val state = (fragment.viewModel.detailsState as LiveData<*>).value as CarLoanDetailsState?
                if (state != null && state.status == LoadStatus.LOADED) {
                    val carLoan = state.carLoan
                    // The onboarding sheet is offered only for a loaded loan whose auto payment is
                    // not CONNECTED. The loan id reaches the sheet through its arguments Bundle
                    // under the CarLoanArgument key.
                    if (carLoan != null && carLoan.autoPaymentStatus != AutoPaymentStatus.CONNECTED) {
                        val carLoanId = fragment.carLoanId
                        val sheet = CarLoanAutoPaymentOnboardingBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("CarLoanArgument", carLoanId)
                        sheet.arguments = bundle
                        // The sheet is shown on the activity's fragment manager, so
                        // requireActivity throws if the fragment is detached at that moment.
                        sheet.show(fragment.requireActivity().supportFragmentManager, "CarLoanAutoPaymentOnboarding")
                    }
                }
            }
            2 -> {
                val event = o as BiometryErrorEvent
                val activity = target as BiometryInfoActivity
                // The error type picks the base pin error info, and the event's title and detail
                // then replace its text.
                activity.showPinError(PinErrorInfo.fromErrorType(event.errorType).withText(event.title, event.detail))
            }
            3 -> {
                val fragment = target as ChatAppBarFragment
                // The emitted value is unused. Each emission installs a debounced click listener
                // on the client info layout.
                ClickUtils.setOnDebouncedClickListener(
                    fragment.clientInfoLayout,
                    TaggedCallback(fragment, 23) as (View) -> Unit,
                )
            }
            4 -> {
                val address = o as AddressRecord
                val activity = target as AddressListActivity
                // The address type is passed in its string form, together with the raw value and
                // request code 111, to the personal data editor launcher.
                FeatureApis.instance.getApi(PersonalDataApi::class.java).addressEditorLauncher()
                    .openEditor(activity, address.type.toString(), address.value, 111)
            }
            5 -> {
                val phone = o as String
                // Nothing launches when the fragment is no longer attached to an activity.
                val activity = (target as PhonesFragment).activity
                if (activity != null) {
                    FeatureApis.instance.getApi(PaymentsLauncherApi::class.java).phonePaymentsLauncher()
                        .launch(
                            activity,
                            phone.replace("+7", "").replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                        )
                }
            }
            6 -> {
                (target as RetryableScreen).retry()
            }
            else -> {
                // Progress is hidden for either result. Only true completes auth through the
                // router and closes the activity; false leaves the screen open.
                val success = o as Boolean
                val activity = target as SbolProAuthActivity
                activity.setProgressVisible(false)
                if (success) {
                    activity.router.finishAuth(activity)
                    activity.finish()
                }
            }
        }
    }
}
