/*
 * Turns a Product into a ProductItem for a product selection list. It builds an item id, a
 * formatted balance, accessibility texts, an icon and a shortened voice label. Cards and accounts
 * are told apart by runtime type, and any other product gets an empty id and icon 0. A missing
 * balance gives an empty amount and the "undefined" string for accessibility. Selection is decided
 * by comparing the built id with selectedProductId.
 */
package app.products.mapper

import app.accessibility.AccessibilityHelper
import formatting.LoanAmountFormatter
import app.products.helpers.CardIconResolver
import app.products.helpers.CardNumberFormatter
import app.products.helpers.ProductNameHelper
import app.products.item.ProductItem
import app.products.model.AccountProduct
import app.products.model.CardProduct
import app.products.model.Product
import resources.ResourceManager
import kotlin.text.o0
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/**
 * Преобразует продукт (карту или счёт) в элемент списка выбора продукта.
 */
class ProductItemMapper(
    private val resourceManager: ResourceManager,
    private val accessibilityHelper: AccessibilityHelper
) {

    /**
     * Преобразует Product → ProductItem.
     * selectedProductId — если идентификатор элемента совпадает → selected=true.
     */
    fun createProductItem(product: Product, selectedProductId: String?): ProductItem {
        val productName = product.getName()
        // If nameOf returns null, this becomes an empty string after trimming.
        val subTitle    = ProductNameHelper.nameOf(product)?.trim().orEmpty()

        val isCard    = product is CardProduct
        val isAccount = product is AccountProduct

        // Идентификатор элемента: "card:<id>" / "ct-account:<id>" / ""
        val sectionTitle: String = when {
            // Example: a card with id 42 gets "card:42". This same string is what
            // selectedProductId is compared with.
            isCard    -> "card:${product.id}"
            isAccount -> "ct-account:${product.id}"
            else      -> ""
        }

        // Форматированный баланс
        val money = product.getMoney()
        val moneyStr = money?.let { LoanAmountFormatter.format(it) } ?: ""

        // Content description для баланса
        val accessibilityDescription = if (money != null) {
            // A null currency falls back to MoneyCurrency.EMPTY, so formatAmount always receives a
            // currency.
            accessibilityHelper.formatAmount(money.getAmount(), money.getCurrency() ?: MoneyCurrency.EMPTY)
        } else {
            resourceManager.getString(R.string.undefined)
        }

        // Icon content description
        val iconContentDescription = resourceManager.getFormatted(
            R.string.product_card_content_description, productName, accessibilityDescription
        )

        // Иконка: для счёта — по валюте, для карты — по платёжной системе
        val cardTypeIcon = when {
            // Any other currency, including the case where money is null, maps to the
            // bitcoin-arrow icon.
            isAccount -> when (money?.currency) {
                MoneyCurrency.USD -> R.drawable.icon_32_additional_services03_arrowcurrency_usd
                MoneyCurrency.EUR -> R.drawable.icon_32_additional_services05_arrowcurrency_eur
                MoneyCurrency.RUB -> R.drawable.icon_32_additional_services02_arrowcurrency_rub
                else              -> R.drawable.icon_32_additional_services04_arrowcurrency_bitcoin
            }
            // The card number is formatted first, and the icon is resolved from that formatted
            // string.
            isCard    -> CardIconResolver.resolve(CardNumberFormatter.format(product.getNumber()))
            else      -> 0
        }

        // Атрибут темы для иконки счёта
        val cardTypeDescription = if (isAccount) R.attr.productCardCurrencyTint else null

        // Длинное имя обрезается до 20 символов и дополняется суффиксом
        val shortName = if (productName.length <= 20) {
            productName
        } else {
            // Example: a 25-character name keeps its first 20 characters, passes through o0 with a
            // space, and then gets the ellipsis string appended.
            productName.take(20).o0(" ") + resourceManager.getString(R.string.product_name_ellipsis)
        }

        // voiceButtonText joins the short name and the trimmed secondary name with a space.
        // isSelected is false whenever selectedProductId is null, because sectionTitle is never
        // null.
        return ProductItem(
            productItemContentDescription = productName,
            productIconContentDescription = iconContentDescription,
            sectionTitle                  = sectionTitle,
            cardType                      = cardTypeIcon,
            cardTypeContentDescription    = cardTypeDescription,
            subTitle                      = subTitle,
            amount                        = moneyStr,
            isSelected                    = sectionTitle == selectedProductId,
            voiceButtonText               = shortName + " " + ProductNameHelper.nameOf(product)?.trim().orEmpty(),
            debugProfile                  = product
        )
    }
}
