package phoneproducts

import app.mobilebank.presentation.MobileBankDetailViewModel

/** Lazily gives the phone numbers of the detail screen's card, converted for the product list. */
class PhoneProductsInitializer(
    private val viewModel: MobileBankDetailViewModel,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        viewModel.phoneProductModelConverter.convert(viewModel.cardInfo?.phones.orEmpty())
}
