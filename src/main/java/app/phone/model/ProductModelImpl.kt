/*
 * Immutable AccountItem for one product, with its identity, display state, tariff, cost and
 * attached phones.
 */
package app.phone.model

import products.CardProduct
import product.ProductType
import productmodel.AccountItem
import productmodel.CurrentCostInfo
import productmodel.Phone
import productmodel.TariffType
import java.math.BigDecimal

/**
 * Only id, iconId, name, productNumber, productType and phones must be given; every other field
 * defaults to false, null or TariffType.DEFAULT, so named arguments can set just the fields that
 * differ.
 */
data class ProductModelImpl(
    override val id: Long,
    override val iconId: Int,
    override val name: String,
    override val productNumber: String,
    override val isProductStateBlocked: Boolean = false,
    val isDispatchedStatus: Boolean = false,
    val tariffType: TariffType = TariffType.DEFAULT,
    override val fullCost: BigDecimal? = null,
    val isNoData: Boolean = false,
    override val productType: ProductType,
    override val isClickable: Boolean = false,
    val isPaymentBlock: Boolean = false,
    override val isTargetProduct: Boolean = false,
    override val relation: CardProduct.CardType? = null,
    override val phones: List<Phone>,
    val isProfileTwo: Boolean = false,
    val currentCostInfo: CurrentCostInfo? = null) : AccountItem
