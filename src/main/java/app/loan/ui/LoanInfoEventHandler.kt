/*
 * A single Function1 that branches on kind: kind 0 routes a LoanInfoEffect from the body fragment
 * to the fragment's navigator or shows an operation status dialog, and any other kind applies
 * entered text to form content and closes a dialog. The untyped constructor fields and the value
 * are cast inside invoke, so each kind relies on the caller passing matching types, and a mismatch
 * throws ClassCastException when the function is called. Most effects map one to one onto a
 * navigator method, and some also pass the view model or the activity.
 */
package app.loan.ui

import androidx.fragment.app.FragmentManager
import app.loan.LoanSectionType
import dialogaction.CloseAlertAction
import form.FormState
import loaninfo.LoanInfoEffect
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoBodyFragment
import uistate.MutableState

class LoanInfoEventHandler(
    val receiver: Any?,
    val argument: Any?,
    val state: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // receiver is the fragment, argument its fragment manager, state the screen name
            0 -> handleEffect(
                receiver as LoanInfoBodyFragment,
                argument as FragmentManager,
                state as String?,
                value as LoanInfoEffect?
            )

            // receiver consumes the updated form state, state holds the dialog visibility
            else -> {
                // A null value leaves the form untouched, but the dialog flag is still reset
                // below.
                val text = value as String?
                if (text != null) {
                    // copy keeps every other field of the current content and replaces only text.
                    val updated = (argument as FormState.Content).copy(text = text)
                    (receiver as Function1<Any?, Any?>).invoke(updated)
                }
                (state as MutableState<Boolean>).value = false
            }
        }
    }

    /**
     * Takes the already cast arguments of kind 0; screenName reaches only the payment info,
     * payment, repayment info, debt info and offer routes.
     */
    private fun handleEffect(
        fragment: LoanInfoBodyFragment,
        fragmentManager: FragmentManager,
        screenName: String?,
        effect: LoanInfoEffect?
    ) {
        // Effects without a branch, and a null effect, fall to the empty else and do nothing.
        when (effect) {
            is LoanInfoEffect.OpenPaymentInfo -> fragment.navigator.openPaymentInfo(fragmentManager, screenName, effect.data)

            is LoanInfoEffect.OpenPayment -> fragment.navigator.openPayment(fragmentManager, screenName, effect.data)

            is LoanInfoEffect.OpenRepaymentInfo -> fragment.navigator.openRepaymentInfo(fragmentManager, screenName, effect.data)

            is LoanInfoEffect.OpenDebtInfo -> fragment.navigator.openDebtInfo(fragmentManager, screenName, effect.data)

            is LoanInfoEffect.OpenLink -> {
                // The link click is tracked before the link is opened.
                fragment.analyticPlugin.trackLinkClick()
                fragment.navigator.openLink(effect.url, effect.title)
            }

            is LoanInfoEffect.OpenEarlyRepayment -> fragment.navigator.openEarlyRepayment(fragmentManager, fragment.viewModel)

            is LoanInfoEffect.OpenPartialRepayment -> fragment.navigator.openPartialRepayment(fragmentManager, fragment.viewModel)

            is LoanInfoEffect.ShowOperationStatus -> {
                val loanOperation = effect.operation
                // Only the first entry of statusList is used; a null operation or a null or empty
                // list gives null.
                val statusInfo = loanOperation?.statusList?.firstOrNull()
                // Credit vacation status analytics needs both a status and the CREDIT_VACATION
                // operation type.
                if (statusInfo != null && loanOperation?.operationType == LoanSectionType.CREDIT_VACATION) {
                    fragment.analyticPlugin.trackCreditVacationStatus(statusInfo.id)
                }

                val resources = fragment.resources
                // Falls back to the two fixed resource strings when there is no status or when
                // both its title and description are blank; a status with only one blank part is
                // shown as is, e.g. a blank title with a description gives an empty title.
                val (title, message) = if (statusInfo != null) {
                    val statusTitle = statusInfo.title
                    val statusDescription = statusInfo.description
                    if (statusTitle.isBlank() && statusDescription.isBlank()) {
                        resources.getString(2132024323) to resources.getString(2132024322)
                    } else {
                        statusTitle to statusDescription
                    }
                } else {
                    resources.getString(2132024323) to resources.getString(2132024322)
                }
                val alertDescription = RichAlertDescription()
                alertDescription.setIcon(2131234549)
                alertDescription.setTitle(title)
                alertDescription.setDescription(message)
                // Lifts the line limit so long status descriptions are shown whole.
                alertDescription.descriptionMaxLines = Int.MAX_VALUE
                // The single positive button closes the alert through CloseAlertAction.
                alertDescription.positiveButton = AlertDescription.ButtonAction(2132023609, CloseAlertAction.INSTANCE)
                fragment.showCustomDialog(alertDescription)
            }

            is LoanInfoEffect.OpenFullRepayment -> fragment.navigator.openFullRepayment(fragmentManager, fragment.viewModel)

            is LoanInfoEffect.OpenLoanDetails -> {
                val loanDetails = effect.details
                fragment.navigator.openLoanDetails(fragmentManager, loanDetails, fragment.viewModel)
            }

            is LoanInfoEffect.OpenCertificates -> fragment.navigator.openCertificates(fragmentManager, effect.data)

            is LoanInfoEffect.OpenStatements -> fragment.navigator.openStatements(fragmentManager, effect.data)

            is LoanInfoEffect.OpenDeeplink -> fragment.navigator.openDeeplink(effect.data)

            is LoanInfoEffect.OpenChat -> fragment.navigator.openChat(fragment.requireActivity())

            is LoanInfoEffect.OpenPhoneCall -> fragment.navigator.openPhoneCall(fragment.requireActivity(), fragmentManager, effect.data)

            is LoanInfoEffect.OpenInsurance -> fragment.navigator.openInsurance(fragmentManager, effect.data)

            is LoanInfoEffect.OpenServices -> fragment.navigator.openServices(fragmentManager, effect.data)

            is LoanInfoEffect.OpenSettings -> fragment.navigator.openSettings(fragmentManager, effect.data)

            is LoanInfoEffect.OpenRequisites -> fragment.navigator.openRequisites(fragmentManager)

            is LoanInfoEffect.OpenDocument -> fragment.navigator.openDocument(fragmentManager, effect.data, effect.extra)

            is LoanInfoEffect.OpenAccount -> fragment.navigator.openAccount(fragmentManager, effect.data)

            is LoanInfoEffect.OpenPayoff -> fragment.navigator.openPayoff(fragmentManager, effect.data, effect.extra)

            is LoanInfoEffect.OpenOffer -> fragment.navigator.openOffer(fragment.requireContext(), fragmentManager, effect.data, screenName)

            else -> {}
        }
    }
}
