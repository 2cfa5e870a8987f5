package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import filter.PeriodFilterType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.Event

/**
 * The "My income" V2 screen's model: the self-employed person's receipts, loaded once by
 * [initialize] through [loadReceipts], as rows of id, amount and what the income was for, of the
 * period the filter applies ([showPeriod]).
 */
class SempMyIncomeV2ViewModel(
    private val loadReceipts: suspend () -> SempMyIncomeReceiptListDomainModel,
) : ViewModel() {

    /** The rows; null until the first load ends. */
    val items = MutableStateFlow<List<Event.ItemData>?>(null)

    /** The load's failure, shown instead of the rows. */
    val error = MutableStateFlow<String?>(null)

    private var started = false
    private var receipts: List<SempMyIncomeReceiptListDomainModel.Receipt>? = null
    private var period: PeriodFilterType? = null

    /** Shows the receipts dated within [period]. */
    fun showPeriod(period: PeriodFilterType) {
        this.period = period
        publish()
    }

    private fun publish() {
        val range = period?.item()
        items.value = receipts?.filter { range == null || it.date.time in range.start..range.end }?.map { receipt ->
            Event.ItemData(
                itemId = receipt.id,
                title = "${receipt.amount.toPlainString()} \u20bd",
                description = receipt.title,
            )
        }
    }

    /** Starts the load on the first call; the screen calls it on each pass of its content. */
    fun initialize() {
        if (started) return
        started = true
        viewModelScope.launch {
            runCatching { loadReceipts() }
                .onSuccess { model ->
                    receipts = model.receipts
                    publish()
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    error.value = it.message ?: it.javaClass.simpleName
                }
        }
    }
}
