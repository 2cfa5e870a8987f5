package app.errors

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class WidgetsRefreshAction internal constructor(
    private val viewModel: MenuViewModel,
    private val widgets: List<PrideTixDomainModel.Widget>,
) {
    /**
     * Reloads widgets; any load failure restores the list given at construction.
     */
    internal suspend operator fun invoke() {
        runCatching {
            viewModel.configurationInteractor.loadWidgets()
        }.onSuccess { latestWidgets ->
            val visibleIds =
                latestWidgets
                    .filter { MenuViewModel.isVisible(it) }
                    .map { it.id }
                    .toSet()
            // The loaded widgets are taken only if they still hold every visible widget of the current list
            val updatedWidgets =
                if (visibleIds.containsAll(widgets.filter { MenuViewModel.isVisible(it) }.map { it.id })) {
                    // Only loaded widgets whose id matches one in the current list are kept, in
                    // loaded order, so newly added ones are dropped.
                    latestWidgets.filter { widget -> widgets.any { it.id == widget.id } }
                } else {
                    widgets
                }
            viewModel.updateWidgets(updatedWidgets)
            // Read after updateWidgets, so visibleWidgets holds only the visible subset just set.
            viewModel.visibleWidgets = viewModel.widgetsState.value.toList()
        }.onFailure {
            viewModel.updateWidgets(widgets)
            viewModel.visibleWidgets = viewModel.widgetsState.value.toList()
        }
    }
}
