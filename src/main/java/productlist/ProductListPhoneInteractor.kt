package productlist

import productmodel.ProductStatusResponse

/** Gives the mobile bank's product phone list: its load status, the cards and the wallets. */
interface ProductListPhoneInteractor {
    fun getPhoneListModel(): ProductStatusResponse
}
