package documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mydocuments.DocumentsListComboResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view model of the self-employed documents screen, made by the factory its inner API hands
 * out: it loads the documents list once from [source] and holds it (null until it came).
 */
open class SempMyDocumentsViewModel(
    private val source: suspend () -> DocumentsListComboResponse,
) : ViewModel() {
    private val state = MutableStateFlow<DocumentsListComboResponse?>(null)

    val documents: StateFlow<DocumentsListComboResponse?> = state

    init {
        viewModelScope.launch { state.value = source() }
    }
}
