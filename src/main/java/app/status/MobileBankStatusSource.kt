package app.status

import productmodel.ProductItemModel

/**
 * Suspending source for a non-null MobileBankBrivoZo status.
 */
interface MobileBankStatusSource {
    suspend fun fetchStatus(): ProductItemModel.MobileBankBrivoZo
}
