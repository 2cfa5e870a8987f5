package phoneclick

import android.view.View
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractPhones
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.InsuranceChoosePhoneBottomSheetDialogFragment

/** A tap on a phone row of the choose-phone sheet: tells [listener] the phone chosen, under the contract's title. */
class PhoneClickAction(
    private val listener: InsuranceChoosePhoneBottomSheetDialogFragment.OnPhoneClickListener,
    private val phones: InsuranceContractPhones,
    private val phone: InsuranceContractPhones.InsuranceContractPhone,
) : View.OnClickListener {
    override fun onClick(view: View) = listener.onPhoneClick(phones.contractTitle, phone)
}
