package app.loan.state

import errorstatus.BannerState
import app.loan.item.LoanItemPresenter

/**
 * Exactly one of these states is shown at a time; Empty carries its own texts.
 */
internal sealed interface LoadState {

    data object Loading : LoadState
    data class Empty(val title: String, val subtitle: String) : LoadState

    data class Success(val renderModels: ArrayList<LoanItemPresenter>) : LoadState

    data class Error(val error: BannerState.Error) : LoadState
}
