/*
 * Hides the snackbar at once, then starts a coroutine on the given scope that asks PageLoader to
 * load, using the five fields of state.requestParam.
 */
package app.compose.screens

import components.PageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LoadContentCoroutine(
    actions: ChargesActions,
    scope: CoroutineScope,
    state: ScreenState,
    repository: PageLoader
) {
    actions.hideSnackBar()
    scope.launch {
        val requestParam = state.requestParam
        val actTitle = requestParam.title

        repository.load(
            actTitle,
            requestParam.subtitle,
            requestParam.details,
            requestParam.type,
            requestParam.page
        )
    }
}
