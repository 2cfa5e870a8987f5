package app.status

import productmodel.ProductItemModel
import statusconfig.MobileBankStatusConfigRepository

internal class MobileBankStatusFetcher(
    private val mobileBankStatusConfigRepository: MobileBankStatusConfigRepository,
) : MobileBankStatusSource {

    /**
     * Throws IllegalStateException("Require MobileBankBrivoZo") when there is no selected
     * product or it has no MobileBankBrivoZo.
     */
    override suspend fun fetchStatus(): ProductItemModel.MobileBankBrivoZo {
        val productItemModel = mobileBankStatusConfigRepository.fetchStatus()
        return checkNotNull(productItemModel.selectedProduct?.mobileBankBrivoZo) {
            "Require MobileBankBrivoZo"
        }
    }
}
