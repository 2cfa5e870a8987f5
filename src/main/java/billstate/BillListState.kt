package billstate

import billmodel.BillPageModel
import shop.currency.ErrorAlertData

/** The bill list screen's page: nothing yet, the page (titles, filters) once loaded, or the error to show. */
sealed interface BillListState {
    object Initial : BillListState

    class Loaded(val page: BillPageModel) : BillListState

    class ErrorState(val error: ErrorAlertData) : BillListState
}
