/*
 * Builds the receipt form from the back end's "sempReceiptMulti" records, sorting them by their
 * kind value into fields, sections and messages. Records of any other kind are dropped.
 */
package receiptinteractor

import model.ReceiptMulti
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType

/** Reads the receipt form from the back end; a repeated receipt comes with its goods picked. */
class BackendReceiptInteractor : ReceiptInteractor {

    override fun loadReceiptMulti(receiptType: SempNorneLixType): ReceiptMulti {
        val records = BankBackend.records("sempReceiptMulti")
        // The filter keeps the records in their back end order.
        fun of(kind: String) = records.filter { it["kind"] == kind }
        return ReceiptMulti(
            fields = of("field").map { field ->
                val values = field["values"]?.split(';')
                ReceiptMulti.Field(
                    name = field["name"].orEmpty(),
                    hint = field["hint"].orEmpty(),
                    defaultValue = field["defaultValue"].orEmpty(),
                    options = values?.let { ReceiptMulti.Options(it, null, it.map { value -> ReceiptMulti.Item(value, false) }) },
                    validators = null,
                )
            },
            selectedItems = (receiptType as? SempNorneLixType.RepeatReceipt)?.let { listOf(ReceiptMulti.Item(it.item.service, true)) },
            sections = of("section").map { ReceiptMulti.Section(it["name"].orEmpty(), it["hint"].orEmpty()) },
            messages = of("message").map { ReceiptMulti.Message(it["name"].orEmpty(), it["hint"].orEmpty()) },
        )
    }
}
