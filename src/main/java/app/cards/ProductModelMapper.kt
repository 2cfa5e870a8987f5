/*
 * Maps account items to product models enriched with phone, tariff, cost and block data from the
 * product status response. filterItems sends each item, by its product type, to the matching card
 * or account list and keeps the input order. Items of other types, and items with no matching ID,
 * are dropped. When updateFromProducts is false, the dispatched status, tariff type and payment
 * block are carried over from the incoming model instead of being recomputed.
 */
package app.cards

import app.phone.model.ProductModelImpl
import mobilebank.AccountItem
import mobilebank.CurrentCostInfo
import mobilebank.PermissionName
import mobilebank.ProductState
import mobilebank.RequestStatus
import mobilebank.SelectedProduct
import mobilebank.TariffType
import productlist.ProductStatusResponse
import java.math.BigDecimal

class ProductModelMapper : ListFilter {

    override fun filterItems(
        productModels: List<AccountItem>,
        productPhoneListModel: ProductStatusResponse,
        updateFromProducts: Boolean,
    ): ArrayList<ProductModelImpl> {
        val list = ArrayList<ProductModelImpl>()
        productModels.forEach { product ->
            val newProfile = productPhoneListModel.profile?.isNewProfile() ?: false
            val model: ProductModelImpl? = when (product.productType) {
                ProductType.CARD -> buildProductModel(productPhoneListModel.cards, product, updateFromProducts, newProfile)
                ProductType.ACCOUNT -> buildProductModel(productPhoneListModel.accounts, product, updateFromProducts, newProfile)
                else -> null
            }
            // A null result, from an unknown type or an ID with no match, adds nothing.
            model?.let { list.add(it) }
        }
        return list
    }

    companion object {

        private fun buildProductModel(
            list: List<SelectedProduct>,
            product: AccountItem,
            updateFromProducts: Boolean,
            isNewProfile: Boolean,
        ): ProductModelImpl? {
            // Matching is by ID, and if IDs repeat the first match wins.
            val selected = list.find { it.id == product.id } ?: return null
            
            val phones = selected.phones ?: emptyList()
            // The product counts as dispatched if any of its phones has a dispatched request.
            var dispatched = phones.any { it.status == RequestStatus.DISPATCHED }
            
            // For a new profile, blocked is true only when nothing is dispatched and some phone
            // holds an active permission of the fitting kind. That kind is the additional
            // connection permission if a phone is already connected, and the first connection
            // permission otherwise. Old profiles use the item's own availability.
            val productStateBlocked = if (isNewProfile) {
                if (!dispatched) {
                    val permissionName = if (selected.phones?.any { it.tariffType == TariffType.CONNECTED } == true) {
                        PermissionName.CONNECT_ADDITIONAL
                    } else {
                        PermissionName.CONNECT_FIRST
                    }
                    selected.phones?.any { phone ->
                        phone.permissions.any { permission ->
                            permission.name == permissionName && permission.isActive()
                        }
                    } ?: false
                } else {
                    false
                }
            } else {
                product.isAvailable()
            }
            
            // Every item passed in must be a ProductModelImpl for this cast to succeed.
            val productModel = product as ProductModelImpl
            val dispatchedStatus = if (updateFromProducts) {
                dispatched
            } else {
                productModel.dispatchedStatus
            }
            
            val tariffType = if (updateFromProducts) {
                // Connected and changing both map to a connected tariff, connecting maps to
                // connecting, and any other state maps to not connected.
                when (selected.state) {
                    ProductState.CONNECTED, ProductState.CHANGING -> TariffType.CONNECTED
                    ProductState.CONNECTING -> TariffType.CONNECTING
                    else -> TariffType.NOT_CONNECTED
                }
            } else {
                productModel.tariffType
            }
            
            val fullCost = selected.cost
            // A product is payment-blocked if any phone is blocked, and having no phones means not
            // blocked.
            val paymentBlock = if (updateFromProducts) {
                (selected.phones ?: emptyList()).any { it.isBlocked() }
            } else {
                productModel.paymentBlock
            }
            
            val productPhones = selected.phones ?: emptyList()
            val isTargetProduct = selected.isTargetProduct()
            
            val currentCostInfo = selected.phones?.let { productPhones ->
                val connectedPhones = productPhones.filter { it.tariffType == TariffType.CONNECTED && it.phone.length > 0 }
                if (connectedPhones.isNotEmpty()) {
                    // Counted phones that all lack a cost give info holding null. This differs
                    // from having no counted phones, which gives null info.
                    if (connectedPhones.none { it.currentCost != null }) {
                        CurrentCostInfo(null)
                    } else {
                        // A target product on a new profile takes the first counted phone's cost
                        // rather than a sum. Costs 100 and 50 give 100 here, and a null first cost
                        // gives zero even if the second phone has one.
                        if (isNewProfile && selected.isTargetProduct()) {
                            CurrentCostInfo(connectedPhones.first().currentCost ?: BigDecimal.ZERO)
                        } else {
                            // Null costs add zero, so costs 100, null and 50 sum to 150.
                            val totalCost = connectedPhones.fold(BigDecimal.valueOf(0L)) { acc, l -> 
                                acc.add(l.currentCost ?: BigDecimal.ZERO) 
                            }
                            CurrentCostInfo(totalCost)
                        }
                    }
                } else {
                    null
                }
            }

            // copy keeps the incoming model's other fields and always sets noData to false.
            return productModel.copy(
                dispatchedStatus = dispatchedStatus,
                tariffType = tariffType,
                fullCost = fullCost,
                noData = false,
                productStateBlocked = productStateBlocked,
                paymentBlock = paymentBlock,
                targetProduct = isTargetProduct,
                phones = productPhones,
                profileTwo = isNewProfile,
                currentCostInfo = currentCostInfo
            )
        }
    }
}
