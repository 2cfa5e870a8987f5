package chatclick

import android.view.View
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractChat
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.InsuranceChoosePhoneBottomSheetDialogFragment

/** A tap on the chat row of the choose-phone sheet: tells [listener] the chat chosen, under its contract's title. */
class ChatClickAction(
    private val listener: InsuranceChoosePhoneBottomSheetDialogFragment.OnChatClickListener,
    private val chat: InsuranceContractChat,
) : View.OnClickListener {
    override fun onClick(view: View) = listener.onChatClick(chat.contractTitle, chat)
}
