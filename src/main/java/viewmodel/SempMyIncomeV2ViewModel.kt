package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.Event

/**
 * The "My income" V2 screen's model: the self-employed person's receipts, loaded once by
 * [initialize] through [loadReceipts], as rows of id, amount and what the income was for.
 */
class SempMyIncomeV2ViewModel(
    private val loadReceipts: suspend () -> SempMyIncomeReceiptListDomainModel,
) : ViewModel() {

    /** The rows; null until the first load ends. */
    val items = MutableStateFlow<List<Event.ItemData>?>(null)

    /** The load's failure, shown instead of the rows. */
    val error = MutableStateFlow<String?>(null)

    private var started = false

    /** Starts the load on the first call; the screen calls it on each pass of its content. */
    fun initialize() {
        if (started) return
        started = true
        viewModelScope.launch {
            runCatching { loadReceipts() }
                .onSuccess { model ->
                    items.value = model.receipts.map { receipt ->
                        Event.ItemData(
                            itemId = receipt.id,
                            title = "${receipt.amount.toPlainString()} \u20bd",
                            description = receipt.title,
                        )
                    }
                }
                .onFailure { error.value = it.message ?: it.javaClass.simpleName }
        }
    }
}
