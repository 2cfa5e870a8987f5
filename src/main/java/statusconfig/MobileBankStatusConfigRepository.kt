package statusconfig

import productmodel.ProductItemModel
import ru.melrano.mobile.backend.BankBackend

/**
 * The client's mobile bank status at the bank: the product selected for the BrivoZo subscription
 * offer (the back end's `mbBrivoZoSell` records), with its status and cost.
 */
class MobileBankStatusConfigRepository {

    /** The status as the bank gives it now; [MobileBankStatus.selectedProduct] is null without a record. */
    suspend fun fetchStatus(): MobileBankStatus {
        val record = BankBackend.records(COLLECTION).firstOrNull()
        return MobileBankStatus(
            record?.let { SelectedProduct(it["status"]?.let { status -> ProductItemModel.MobileBankBrivoZo(status, it["cost"]) }) }
        )
    }

    class MobileBankStatus(val selectedProduct: SelectedProduct?)

    class SelectedProduct(val mobileBankBrivoZo: ProductItemModel.MobileBankBrivoZo?)

    private companion object {
        const val COLLECTION = "mbBrivoZoSell"
    }
}
