package paidfinesvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bill.BillType
import details.BillDetails
import listadapter.ListItem
import navigation.PenaltiesNavigationSource
import penaltymapping.ResponseMapper
import ru.melrano.mobile.feature.efs.payments.penalty.impl.data.FinesRepository
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills.FineBillsResponse
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest

/** The paid fines list: the fines of the screen's documents, shown by the chosen document filter. */
class PaidFinesViewModel internal constructor(
    private val repository: FinesRepository,
    private val mapper: ResponseMapper,
) : ViewModel() {

    /** The rows of the list (placeholders while loading). */
    val items = MutableLiveData<List<ListItem>>()

    /** What the list shows. */
    val visibleItems: LiveData<List<ListItem>> get() = items

    /** The document whose fines are shown, or [ResponseMapper.ALL]. */
    var filterId: String = ResponseMapper.ALL

    private var fines: FineBillsResponse.Body? = null

    /** Asks the fines service for the fines of [documents]; a failure shows the error row with its retry. */
    internal fun loadDocuments(documents: List<DocumentRequest>?) {
        fines = runCatching { repository.getFines(documents.orEmpty()) }.getOrNull()
        updateBills()
    }

    /** Shows the loaded fines by the current [filterId]. */
    fun updateBills() {
        // Posted, like the placeholders the screen posts before loading, so the rows come after them.
        items.postValue(fines?.let { mapper.mapPaid(it, filterId) } ?: listOf(mapper.error()))
    }

    /** The bill details of the paid fine [documentId] (its bill id), opened from the fines history. */
    fun getBillsDetailsParams(documentId: String): BillDetails {
        val fine = fines?.finesInfo?.fines?.first { it.billId == documentId }
            ?: throw IllegalStateException("No fines loaded")
        val value = ResponseMapper.documentValue(fine.document)
        val type = if (fine.document is FineBillsResponse.Document.Vu) BillType.Vu(value) else BillType.Sts(value)
        return BillDetails(fine.billId, type, PenaltiesNavigationSource.FINE_HISTORY)
    }
}
