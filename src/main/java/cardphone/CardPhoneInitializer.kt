package cardphone

import app.mobilebank.presentation.MobileBankDetailViewModel

/** Lazily gives the main phone of the detail screen's card (empty when none). */
class CardPhoneInitializer(
    private val viewModel: MobileBankDetailViewModel,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        viewModel.cardInfo?.phones?.firstOrNull { it.main }?.phoneNumber.orEmpty()
}
