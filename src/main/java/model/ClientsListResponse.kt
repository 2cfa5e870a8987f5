package model

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model that the tax payment (v3) inner API's factory makes: the taxes the client still
 * has to pay, as [loadTaxes] gives them.
 */
open class ClientsListResponse(private val loadTaxes: () -> List<TaxDue>) : ViewModel() {

    /** One tax to pay: its document, the period it is for and its amount. */
    data class TaxDue(val documentId: String, val period: String, val amount: String)

    private val taxesState = MutableStateFlow(loadTaxes())
    val taxes: StateFlow<List<TaxDue>> = taxesState
}
