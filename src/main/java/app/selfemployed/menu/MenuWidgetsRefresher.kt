/*
 * Re-reads the cached widget list. Only when it differs from the current list does it store the
 * new list and re-merge it with the renderers already built.
 */
package app.selfemployed.menu

class MenuWidgetsRefresher(private val viewModel: PrideTixViewModel) {
    /**
     * Read failures are swallowed, leaving all state untouched.
     */
    suspend fun refresh() = runCatching {
        viewModel.configurationCacheInteractor.getCachedWidgets()
    }.onSuccess { cachedWidgets ->
        if (viewModel.widgets != cachedWidgets) {
            viewModel.widgets = cachedWidgets
            viewModel.widgetsState.value = viewModel.mergeWidgetRenderers(
                viewModel.widgets,
                viewModel.widgetsByRenderer
            )
        }
    }.onFailure {
    }
}
