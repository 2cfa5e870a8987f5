package loanstroubles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loanflow.TelraLiaFlow.FlowMode
import locals.SearchToolbarListener
import ru.melrano.mobile.backend.BankBackend

/** One way of help the "troubles with a loan" screen offers, started as a TelraLia workflow. */
data class LoanTroubleOption(val title: String, val description: String, val flowMode: FlowMode)

sealed class LoansTroublesEvent {
    /** Open the workflow of the option chosen. */
    data class OpenFlow(val flowMode: FlowMode) : LoansTroublesEvent()
}

/**
 * The "troubles with a loan" screen: the ways of help the bank offers (from the back end),
 * filtered by the toolbar's search query; choosing one opens its workflow.
 */
class LoansTroublesViewModel : ViewModel(), SearchToolbarListener {

    private val allOptions = MutableStateFlow<List<LoanTroubleOption>>(emptyList())
    private val query = MutableStateFlow("")
    private val shownOptions = MutableStateFlow<List<LoanTroubleOption>>(emptyList())
    private val eventFlow = MutableSharedFlow<LoansTroublesEvent>(extraBufferCapacity = 1)

    val options: StateFlow<List<LoanTroubleOption>> = shownOptions

    val events: Flow<LoansTroublesEvent> = eventFlow

    fun load() {
        allOptions.value = BankBackend.records(RECORDS).mapNotNull { record ->
            val mode = record["flowMode"]?.let { name -> FlowMode.entries.firstOrNull { it.name == name } } ?: return@mapNotNull null
            LoanTroubleOption(record["title"].orEmpty(), record["description"].orEmpty(), mode)
        }
        filter()
    }

    override fun onSearchQueryChanged(query: String) {
        this.query.value = query
        filter()
    }

    fun onOptionClick(option: LoanTroubleOption) {
        viewModelScope.launch { eventFlow.emit(LoansTroublesEvent.OpenFlow(option.flowMode)) }
    }

    private fun filter() {
        val text = query.value.trim()
        shownOptions.value = allOptions.value.filter {
            text.isEmpty() || it.title.contains(text, ignoreCase = true) || it.description.contains(text, ignoreCase = true)
        }
    }

    private companion object {
        const val RECORDS = "loanTroubles"
    }
}
