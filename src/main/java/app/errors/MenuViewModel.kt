/*
 * Holds the editable widget layout of a settings screen. initialize sets the texts and defaults.
 * Each edit then builds a new full list and hands it to updateWidgets, which stores it in
 * allWidgets, publishes its movable or hideable widgets to widgetsState and checks it against the
 * defaults. refreshWidgets saves allWidgets.
 */
package app.errors

import viewmodel.BaseViewModel
import analytics.AnalyticsPlugin
import menu.interactor.MenuInteractor
import configuration.ConfigurationInteractor
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class MenuViewModel(
    internal val configurationInteractor: ConfigurationInteractor,
    internal val menuInteractor: MenuInteractor,
    internal val analyticsPlugin: AnalyticsPlugin,
) : BaseViewModel() {
    private var started: Boolean = false

    internal val screenState: MutableStateFlow<PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen> =
        MutableStateFlow(emptyScreen)
    internal val isRefreshing: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    internal val widgetsState: MutableStateFlow<List<PrideTixDomainModel.Widget>> =
        MutableStateFlow(emptyList())
    internal val selectedIds: LinkedHashSet<String> = linkedSetOf()
    internal val dismissedIds: LinkedHashSet<String> = linkedSetOf()
    internal var visibleWidgets: List<PrideTixDomainModel.Widget> = emptyList()
    /**
     * Full ordered layout, including widgets left out of widgetsState; edits and saves act on this
     * list.
     */
    internal var allWidgets: List<PrideTixDomainModel.Widget> = emptyList()
    internal var defaultWidgets: List<PrideTixDomainModel.Widget> = emptyList()

    internal fun refreshWidgets() {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        started = true
        // Errors of the save are caught and ignored
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            configurationInteractor.saveWidgets(allWidgets)
        }
    }

    internal fun updateWidgets(widgets: List<PrideTixDomainModel.Widget>) {
        allWidgets = widgets
        // widgetsState keeps only widgets whose position or visibility can be changed, while
        // allWidgets keeps the others too.
        widgetsState.value = widgets.filter(::isVisible)
        // This is list equality, so order counts: defaults [A, B] with a layout [B, A] give false.
        isRefreshing.value = allWidgets == defaultWidgets
    }

    /** Starts the screen on its texts, the current widget configuration and the default one. */
    internal fun initialize(
        screen: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen,
        configuration: List<PrideTixDomainModel.Widget>,
        defaultConfiguration: List<PrideTixDomainModel.Widget>,
    ) {
        screenState.value = screen
        // This must come before updateWidgets, whose comparison with defaultWidgets would
        // otherwise use the previous defaults.
        defaultWidgets = defaultConfiguration
        updateWidgets(configuration)
    }

    /** Moves the shown widget at [from] to the place of the shown widget at [to]. */
    internal fun onWidgetMoved(from: Int, to: Int) {
        // Both indices point into the filtered list, not allWidgets; an index out of range or a
        // widget that cannot move leaves everything unchanged.
        val shown = widgetsState.value
        val moved = shown.getOrNull(from) ?: return
        val target = shown.getOrNull(to) ?: return
        if (!moved.canChangePosition) return
        val widgets = allWidgets.toMutableList()
        widgets.remove(moved)
        // With hidden H in [A, H, B, C], moving shown 0 to 2 gives [H, B, C, A], since A lands
        // after C, and moving 2 to 0 gives [C, A, H, B].
        widgets.add(widgets.indexOf(target) + if (from < to) 1 else 0, moved)
        updateWidgets(widgets)
    }

    /** Shows or hides the widget [id], where its visibility can be changed. */
    internal fun onWidgetVisibilityChanged(id: String, visible: Boolean) {
        // Only the matching, changeable widget is rebuilt, with [visible] as its fourth
        // constructor argument; an unknown id republishes the layout unchanged.
        updateWidgets(allWidgets.map { widget ->
            if (widget.id != id || !widget.canChangeVisibility) widget else PrideTixDomainModel.Widget(
                widget.id, widget.type, widget.settingsTitle, visible, widget.canChangeVisibility,
                widget.canChangePosition, widget.actions, widget.properties,
            )
        })
    }

    companion object {
        internal val emptyScreen: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen =
            PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData
                .ShowLKSettingsScreen("", "", "", "")

        /**
         * Decides which widgets go into widgetsState, and WidgetsRefreshAction uses it to compare
         * loaded and current layouts.
         */
        @JvmStatic
        fun isVisible(widget: PrideTixDomainModel.Widget): Boolean = widget.canChangePosition || widget.canChangeVisibility
    }
}
