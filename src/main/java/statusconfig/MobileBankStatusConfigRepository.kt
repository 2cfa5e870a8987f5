package statusconfig

import productmodel.ProductItemModel
import ru.melrano.mobile.backend.BankBackend

/**
 * The client's mobile bank status at the bank: the product selected for the BrivoZo subscription
 * offer (the back end's `mbBrivoZoSell` records), with its status, cost and sell screen texts.
 */
class MobileBankStatusConfigRepository {

    /** The status as the bank gives it now; [MobileBankStatus.selectedProduct] is null without a record. */
    suspend fun fetchStatus(): MobileBankStatus {
        val record = BankBackend.records(COLLECTION).firstOrNull()
        return MobileBankStatus(
            record?.let { SelectedProduct(it["status"]?.let { status -> ProductItemModel.MobileBankBrivoZo(status, it["cost"], it["title"], it["description"], it["deeplink"]) }) }
        )
    }

    class MobileBankStatus(val selectedProduct: SelectedProduct?)

    class SelectedProduct(val mobileBankBrivoZo: ProductItemModel.MobileBankBrivoZo?)

    private companion object {
        const val COLLECTION = "mbBrivoZoSell"
    }

    /**
     * The notifications entry point's texts as the bank configures them (the back end's
     * `mbEntryPoints` records, by "cost" free/paid and "count" single/multiple); no entry points
     * without records.
     */
    fun getConfig(): Config {
        val records = BankBackend.records("mbEntryPoints")
        if (records.isEmpty()) return Config(null)
        fun texts(cost: String, count: String) = records.firstOrNull { it["cost"] == cost && it["count"] == count }
            ?.let { EntryPointTexts(it["title"], it["description"]) }
        fun item(cost: String) = EntryPointItem(texts(cost, "single"), texts(cost, "multiple"))
            .takeIf { it.single != null || it.multiple != null }
        return Config(EntryPoints(item("free"), item("paid")))
    }

    class Config(val entryPoints: EntryPoints?)

    /** The texts of the offer when the notifications are free and when they are paid. */
    class EntryPoints(val free: EntryPointItem?, val paid: EntryPointItem?)

    /** The texts for an offer on one product and on several. */
    class EntryPointItem(val single: EntryPointTexts?, val multiple: EntryPointTexts?)

    /** A description may hold "{estimatedFullCost}", where the entry point puts the cost. */
    class EntryPointTexts(val title: String?, val description: String?)
}
