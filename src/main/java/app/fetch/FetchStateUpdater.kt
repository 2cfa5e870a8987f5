/*
 * Loads an animation between two paths through the view model's interactor and publishes the
 * outcome as loaded content state.
 */
package app.fetch

import billstate.ContentState

class FetchStateUpdater(
  private val viewModel: BillListViewModel,
  private val sourcePath: String,
  private val targetPath: String,
) {
  suspend fun update() {
    val result = runCatching { viewModel.interactor.loadAnimation(sourcePath, targetPath) }

    if (result.isSuccess) {
      val animation = result.getOrThrow()
      viewModel.analyticsPlugin.trackLoadSuccess()
      viewModel.contentState.value = ContentState.Loaded(animation)
    }

    // On failure the state becomes Loaded(null) and no success event is tracked.
    if (result.exceptionOrNull() != null) {
      viewModel.contentState.value = ContentState.Loaded(null)
    }
  }
}
