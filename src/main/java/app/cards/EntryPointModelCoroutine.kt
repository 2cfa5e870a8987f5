/*
 * Builds the entry point model for a selected product from the product status response, the
 * supported card IDs and the remote status config. Any failed check falls back to the default
 * model. The checks cover a profile that is missing or not new, a missing cost, no supported cards
 * or accounts, a product that is already connected, and missing config entries. Otherwise the code
 * picks free or paid texts and single or multiple texts, reports the cost parameters to analytics,
 * and puts the formatted cost into the description.
 */
package app.cards

import entrypoint.CostParams
import entrypoint.EntryPointModel
import formatting.LoanAmountFormatter
import mobilebank.SelectedProduct
import mobilebank.TariffType
import productlist.ProductStatusResponse
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import summary.BalanceSummary
import java.math.BigDecimal

internal class EntryPointModelCoroutine(
    private val phoneListModel: ProductStatusResponse,
    private val interactor: EntryPointInteractor,
    private val productModel: SelectedProduct,
) {

    suspend operator fun invoke(): EntryPointModel {
        // A null profile and a profile that is not new both end in the default result.
        val profileStatus = phoneListModel.profile?.isNewProfile() ?: return interactor.defaultResult()
        if (!profileStatus) {
            return interactor.defaultResult()
        }

        val productCost = productModel.cost ?: return interactor.defaultResult()

        // The ID list is fetched on the first card test and reused for the rest, so getCardIds is
        // never called when the response has no cards.
        val supportedCardIds by lazy { interactor.additionalCardInteractor.getCardIds() }
        val cards = phoneListModel.cards.filter { card ->
            card.id in supportedCardIds
        }

        // Accounts are not checked against the supported IDs and all of them are kept.
        val allProducts = cards + phoneListModel.accounts
        if (allProducts.isEmpty()) {
            return interactor.defaultResult()
        }

        // One connected phone on any card or account is enough for the default result, and a
        // product with null phones counts as not connected.
        val smsTypeDisabled = allProducts.any { product ->
            product.phones?.any { phone ->
                phone.tariffType == TariffType.CONNECTED
            } ?: false
        }

        if (smsTypeDisabled) {
            return interactor.defaultResult()
        }

        // Number of cards and number of accounts among the offered products.
        val productCounts by lazy {
            // Cards are counted by equality against the full card list, so 2 supported cards plus
            // 1 account give (2, 1).
            val cardsInList = allProducts.count { it in phoneListModel.cards }
            Pair(cardsInList, allProducts.size - cardsInList)
        }

        val entryPointSnapshot = interactor.bankStatusConfigRepository.getConfig().entryPoints ?: return interactor.defaultResult()

        // compareTo ignores scale, so a cost of 0.00 also picks the free texts, whereas BigDecimal
        // equals would not match it.
        val pushItem = if (productCost.compareTo(BigDecimal.ZERO) == 0) {
            entryPointSnapshot.free
        } else {
            entryPointSnapshot.paid
        } ?: return interactor.defaultResult()

        val cardCount = productCounts.first
        val accountCount = productCounts.second
        // The list is non-empty at this point, so the total is at least 1. Exactly one product
        // gives single, and 1 card plus 1 account gives multiple.
        val productsCount = if (cardCount + accountCount > 1) {
            pushItem.multiple
        } else {
            pushItem.single
        } ?: return interactor.defaultResult()

        val typeTitle = if (productModel.isTargetProduct()) {
            "target"
        } else {
            "classic"
        }

        val costParams = CostParams(cardCount, accountCount, typeTitle, productCost)
        // Tracking runs before the texts are built, so it happens even when the description turns
        // out to be null.
        costParams.let(interactor.notificationsPlugin::trackCostParams)

        // A missing title falls back to the same resource that the default model uses.
        val title = productsCount.title ?: interactor.resourceManager.getString(2132028983)
        val description = productsCount.description
        val balanceSummary = if (description != null) {
            // The placeholder is filled twice, with formatted rubles for display and with the
            // accessibility helper's spoken form for the accessibility text.
            if (description.contains("{estimatedFullCost}")) {
                val currency = MoneyCurrency.RUB
                
                val loanAmountFormatter = LoanAmountFormatter
                val money = Money(productCost, currency)
                val contentFull = description.replace("{estimatedFullCost}", loanAmountFormatter.format(money))
                
                val accessibilityHelper = interactor.accessibilityHelper
                val accessibilityString = accessibilityHelper.describeMoney(productCost, currency, true, true)
                val contentAccessibility = description.replace("{estimatedFullCost}", accessibilityString)
                
                BalanceSummary(contentFull, contentAccessibility)
            } else {
                BalanceSummary(description, description)
            }
        } else {
            // Without a description the model has a title but no balance summary.
            null
        }

        return EntryPointModel(title, balanceSummary, costParams)
    }
}
