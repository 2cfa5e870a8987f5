/*
 * Builds the product-choice model for the phone block from the cards and items that
 * bankProductFilterInteractor returns, plus the current phone state. Both lists are converted to
 * product models, hidden entries are dropped, and if nothing is left the method returns before
 * asking for the phone state. Otherwise every model is made main-phone selectable and the phone
 * state is read with any failure turned into null. A successful status lets the delegate filter
 * the list. A non-success status hides the block and keeps the full list, and a missing state
 * hides the block with no status details.
 */
package app.cards

import app.converter.AccountToProductModelConverter
import app.converter.CardToProductModelConverter
import app.phone.model.ChooseProductModel
import app.phone.model.ChooseProductModelImpl
import app.phone.model.ProductModelImpl
import app.phoneselection.PhoneSelection
import app.phonestate.PhoneState
import app.productitem.AccountItem
import app.productlist.ProductListPhoneInteractor
import app.store.ItemStore
import app.toggle.MobileBankFeatureToggle

class MobileBankStateBuilder(
    private val mobileBankFeatureToggle: MobileBankFeatureToggle,
    private val productListPhoneInteractor: ProductListPhoneInteractor,
    private val accountToProductModelConverter: AccountToProductModelConverter,
    val cardToProductModelConverter: CardToProductModelConverter,
    private val mobileBankChooseProductDelegate: ListFilter,
    private val bankProductFilterInteractor: LegacyProductManager,
    private val mainPhoneInteractor: ItemStore
) : DetailsHolder {

    override fun getDetails(): ChooseProductModel {
        val cards = bankProductFilterInteractor.getCards()
        val accounts = bankProductFilterInteractor.getItems()

        val cardsItems = cards.map(cardToProductModelConverter::convert)
        val accountsItems = accounts.map(accountToProductModelConverter::convert)

        // Cards stay ahead of accounts in the result, and hidden entries are removed after both
        // are merged, so the empty check below counts only visible products.
        val productModelList = cardsItems
            .plus(accountsItems)
            .filterNot(AccountItem::isHidden)

        // The block stays visible with an empty list here. The phone-state interactor is never
        // called on this path.
        if (productModelList.isEmpty()) {
            return ChooseProductModelImpl(
                isBlockVisible = true,
                chooseProductModelList = emptyList(),
                selectedPhoneState = PhoneSelection.Kind.NONE,
                header = null,
                text = null,
                identifiers = null
            )
        }

        val chooseProductModels = productModelList
            .map { model ->
                val productModel = model as ProductModelImpl
                return@map productModel.copy(isMainPhoneSelectable = true)
            }

        // Any throwable from the interactor becomes null, which sends the call to the hidden-block
        // branch below.
        val state = runCatching { productListPhoneInteractor.getPhoneState() }.getOrNull()

        return if (state != null) {
            // filtered is null for a non-success status, so the list then falls back to the
            // unfiltered models.
            val filtered = state
                .status
                .takeIf(PhoneState.Status::isSuccess)
                ?.let {
                    mobileBankChooseProductDelegate.filterItems(
                        productList = chooseProductModels,
                        phoneState = state,
                        chooseProductFeatureFlag = mobileBankFeatureToggle.isChooseProductEnabled()
                    )
                }

            // With a non-success status the block is hidden, but header, text, error code and the
            // selection from mainPhoneInteractor are still passed through.
            ChooseProductModelImpl(
                isBlockVisible = state.status.isSuccess(),
                chooseProductModelList = filtered ?: chooseProductModels,
                selectedPhoneState = mainPhoneInteractor.getItem(state),
                header = state.status.header,
                text = state.status.text,
                identifiers = state.status.errorCode
            )
        } else {
            ChooseProductModelImpl(
                isBlockVisible = false,
                chooseProductModelList = chooseProductModels,
                selectedPhoneState = PhoneSelection.Kind.NONE,
                header = null,
                text = null,
                identifiers = null
            )
        }
    }
}
