package penaltymapping

import listadapter.BillListItem
import listadapter.FiltersItem
import listadapter.ListItem
import listadapter.MessageItem
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills.FineBillsResponse
import java.math.BigDecimal

/** Makes the rows of the paid fines list from the fines service's answer. */
class ResponseMapper(private val resources: ResourceManager) {

    /**
     * The document filters (all documents, then each one asked), then the paid fines of the
     * document chosen by [filterId], or a message when it has none.
     */
    internal fun mapPaid(body: FineBillsResponse.Body, filterId: String): List<ListItem> {
        val filters = listOf(ALL to resources.getString(R.string.efs_fpp_filter_all)) +
            body.documents.map { document -> documentValue(document).let { it to documentTitle(document is FineBillsResponse.DocumentWithStatus.VuWithStatus, it) } }
        val paid = body.finesInfo.fines
            .filter { it.state.code == FineBillsResponse.FineStateCode.PAID }
            .filter { filterId == ALL || documentValue(it.document) == filterId }
        val rows = paid.mapIndexed { index, fine ->
            BillListItem(
                id = fine.billId,
                title = fine.violation.description,
                comment = fine.violation.date,
                amount = money(fine.paySum?.value ?: fine.sum.value),
                totalAmount = fine.paySum?.takeIf { it.value.compareTo(fine.sum.value) != 0 }?.let { money(fine.sum.value) },
                document = documentTitle(fine.document is FineBillsResponse.Document.Vu, documentValue(fine.document)),
                hasDivider = index != paid.lastIndex,
            )
        }
        return listOf(FiltersItem(filters, filterId)) +
            rows.ifEmpty { listOf(MessageItem(resources.getString(R.string.efs_fpp_no_paid_fines), false)) }
    }

    /** The row shown when the fines could not be loaded: its message and a retry. */
    fun error(): ListItem = MessageItem(resources.getString(R.string.efs_fpp_load_error), true)

    private fun documentTitle(isLicence: Boolean, value: String): String =
        resources.getString(if (isLicence) R.string.efs_fpp_document_vu else R.string.efs_fpp_document_sts, value)

    private fun money(value: BigDecimal): String = resources.getString(R.string.efs_fpp_amount, value.toPlainString())

    companion object {
        /** The filter of every document's fines. */
        const val ALL = "all"

        internal fun documentValue(document: Any): String = when (document) {
            is FineBillsResponse.Document.Sts -> document.value
            is FineBillsResponse.Document.Vu -> document.value
            is FineBillsResponse.DocumentWithStatus.StsWithStatus -> document.value
            is FineBillsResponse.DocumentWithStatus.VuWithStatus -> document.value
            else -> ""
        }
    }
}
