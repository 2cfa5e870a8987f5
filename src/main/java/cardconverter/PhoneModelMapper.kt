/*
 * Turns each phone of a card's notifications into its mobile-bank detail row. It reads the main
 * phone number from the shared phone state, and the off-fee text through the converter's resource
 * manager.
 */
package cardconverter

import cardinfo.CardPhone
import mainphonestate.PhoneState
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.MobileBankDetailPhoneModel

/** Makes a phone's row of the mobile-bank detail; the main phone is marked while its banner is due. */
class PhoneModelMapper(
    private val converter: CardInfoConverter,
    private val mainPhoneState: PhoneState,
) : (CardPhone) -> MobileBankDetailPhoneModel {

    override fun invoke(phone: CardPhone): MobileBankDetailPhoneModel {
        // A phone counts as main only when the state is Ready and its main phone equals this
        // number; any other state leaves every row unmarked.
        val isMain = (mainPhoneState as? PhoneState.Ready)?.mainPhone == phone.phoneNumber
        // A connected phone gets an empty description; a disconnected one gets the fee-off text
        // and is flagged as a warning below.
        val description = if (phone.connected) "" else converter.resourceManager.getString(R.string.mobile_bank_detail_fee_off)
        return MobileBankDetailPhoneModel(
            originalPhoneNumber = phone.phoneNumber,
            formattedPhoneNumber = phone.phoneNumber,
            contentDescription = phone.phoneNumber,
            description = description,
            cost = "",
            isStatusExecuted = phone.connected,
            isCostBrand = false,
            isWarning = !phone.connected,
            isClickable = true,
            isDynamicTariff = false,
            isNextPaymentDataFilled = isMain,
        )
    }
}
