/*
 * Saves the view model's full widget list, including widgets left out of widgetsState, through its
 * menu interactor.
 */
package app.errors

class PersistWidgetsAction internal constructor(
    private val viewModel: MenuViewModel,
) {
    internal suspend operator fun invoke() {
        viewModel.menuInteractor.saveWidgets(viewModel.allWidgets)
    }
}
