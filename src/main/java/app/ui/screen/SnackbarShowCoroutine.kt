/*
 * Shows pageModel.message through the page loader with a fixed resource request and the standard
 * strategy.
 */
package app.ui.screen

import loader.LoadRequest
import loader.LoadStrategy
import loader.PageLoader
import model.ExpensePageModel

suspend fun snackbarShowCoroutine(hostState: PageLoader, pageModel: ExpensePageModel) {
    hostState.show(pageModel.message, LoadRequest.Resource(2131234113, false, null), LoadStrategy.Standard)
}
