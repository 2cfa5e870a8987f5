/*
 * Runs load(false) on the view model's filter screen util and stores the result in resultState.
 * Assigning value must happen on the main thread.
 */
package app.safebox2

class SafeBoxesLoader(val viewModel: SafeBoxesViewModel) {

    suspend fun load() {
        val resultState = viewModel.resultState
        val loadedResult = viewModel.filterScreenLoadUtil.load(false)
        resultState.value = loadedResult
    }
}
