package contractactions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.fragments.ContractPaymentsNavigator
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractDetailsConditionsBottomSheetDialogFragment

/**
 * Carries out what the contract details screen asks for outside itself: a call dials the insurer,
 * a chat opens its deep link, the conditions open in their sheet, a payment opens the contract's
 * payments. Deleting stays with the screen and its view model.
 */
class ContractDetailsActionHandler : ActionHandler<ContractDetailsAction> {

    override fun handle(activity: FragmentActivity, action: ContractDetailsAction) {
        when (action) {
            is ContractDetailsAction.ContractCallAction ->
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phone}")))

            is ContractDetailsAction.ContractChatAction ->
                action.deeplink?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }

            is ContractDetailsAction.ContractConditionsAction ->
                ContractDetailsConditionsBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ContractDetailsConditionsBottomSheetDialogFragment.ARG_CONTRACT_CONDITIONS, action)
                        putString(ContractDetailsConditionsBottomSheetDialogFragment.ARG_CONTRACT_TITLE, action.contractTitle)
                    }
                }.show(activity.supportFragmentManager, "ContractDetailsConditionsBottomSheetDialogFragment")

            is ContractDetailsAction.ContractPaymentAction ->
                ContractPaymentsNavigator().notifyResult(activity, action.contractId, action.contractTitle, action.title)

            else -> Unit
        }
    }
}
