/*
 * A screen load is loading, empty with texts, successful with render models, or failed with a
 * banner model.
 */
package app.loan.state

import errorstate.BannerState
import listitem.StatementItemModel

sealed interface LoadState {

    data object Loading : LoadState
    data class Empty(val title: String, val subtitle: String) : LoadState

    data class Success(val renderModels: List<StatementItemModel>) : LoadState

    data class Error(val error: BannerState.Model) : LoadState
}
