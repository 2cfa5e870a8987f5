/*
 * The screen is either still loading or loaded with a title and render models.
 */
package app.loan.state2

sealed interface LoadState {

    data object Loading : LoadState

    data class Success(
        val title: String,
        val renderModels: ArrayList<*>,
    ) : LoadState
}
