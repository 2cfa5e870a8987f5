package productlist

import cardinfo.CardInfoResponse
import productstatus.ProductStatusResponse

/** Loads the mobile bank's product status and a card's notification state. */
interface ProductListInteractor {
    fun loadProductStatus(): ProductStatusResponse
    fun loadCardInfo(productId: Long): CardInfoResponse
}
