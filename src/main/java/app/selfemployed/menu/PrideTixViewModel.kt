/*
 * Holds the menu screen's state: the UI state flow, the body and footer composable lists, and the
 * widget list and renderer map that MenuInitLoader and MenuWidgetsRefresher write and read.
 * loadMenu starts a single MenuInitLoader run. mergeWidgetRenderers combines a widget list and a
 * renderer map into the ordered, visibility-filtered composables that are published in
 * widgetsState.
 */
package app.selfemployed.menu

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsPlugin
import viewmodel.BaseViewModel
import configuration.ConfigCacheInteractor
import dispatchers.CoroutineDispatchers
import domain.SempMenuInteractor
import icons.IllustrationResolver
import app.placeholders.first.WidgetContextParser
import points.GroupPointsLoader
import resources.ResourceManager
import shop.currency.SempSnackBar
import state.SempMenuUiState
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class PrideTixViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val interactor: SempMenuInteractor,
    val configurationCacheInteractor: ConfigCacheInteractor,
    val analyticsPlugin: AnalyticsPlugin,
    val illustrationResolver: IllustrationResolver,
    val resourceManager: ResourceManager,
    val menuFactoryWidgets: WidgetRenderers,
    internal val groupPointsLoader: GroupPointsLoader,
    internal val offerPlacesConvertHelper: WidgetContextParser,
) : BaseViewModel() {

    val uiState = MutableStateFlow<SempMenuUiState>(SempMenuUiState.Loading)

    val widgetsState = MutableStateFlow<List<@Composable () -> Unit>>(emptyList())

    val footerWidgetsState = MutableStateFlow<List<@Composable () -> Unit>>(emptyList())

    /**
     * One extra buffer slot lets a single event be emitted without suspending while collectors
     * catch up.
     */
    val eventsFlow = MutableSharedFlow<SempSnackBar>(extraBufferCapacity = 1)

    /**
     * Filled by MenuInitLoader from the rendered menu, and reused by MenuWidgetsRefresher when the
     * cached list changes.
     */
    var widgetsByRenderer: Map<PrideTixDomainModel.Widget, @Composable () -> Unit> = mapOf()

    /**
     * The cached widget list, which decides order and visibility in mergeWidgetRenderers.
     */
    var widgets: List<PrideTixDomainModel.Widget> = emptyList()

    /**
     * Only ever set to true, so a failed load is not retried through loadMenu.
     */
    private var loadStarted = false

    /**
     * Switches the screen to the loading state and starts loading the menu, once for this view
     * model: the screen asks for it each time it is drawn.
     */
    fun loadMenu(viewModelStore: ViewModelStore, lifecycleOwner: LifecycleOwner) {
        if (loadStarted) return
        loadStarted = true
        uiState.value = SempMenuUiState.Loading
        viewModelScope.launch { MenuInitLoader(this@PrideTixViewModel, viewModelStore, lifecycleOwner).load() }
    }

    // Follows the order of the given widgets while every rendered widget is still among them,
    // otherwise keeps the rendered order and takes visibility from the given widgets where known.
    fun mergeWidgetRenderers(
        widgets: List<PrideTixDomainModel.Widget>,
        currentWidgets: Map<PrideTixDomainModel.Widget, @Composable () -> Unit>,
    ): List<@Composable () -> Unit> {
        // Widgets are matched by id rather than by equality, so a renderer still applies after
        // other fields, such as visibility, change.
        val widgetIds = widgets.map { it.id }.toSet()
        val currentWidgetIds = currentWidgets.keys.map { it.id }
        // Example: widgets [A visible, B hidden, C visible] with renderers for C and A give [A,
        // C]. A renderer for a widget D that is absent from widgets sends the call to the else
        // branch instead.
        return if (widgetIds.containsAll(currentWidgetIds)) {
            widgets.filter { it.isVisible }.mapNotNull { baseWidget ->
                val rendererKey = currentWidgets.keys.find { it.id == baseWidget.id }
                rendererKey?.let { currentWidgets[it] }
            }
        } else {
            // This branch keeps the map's iteration order. A widget marked hidden in the list
            // hides its renderer, and a widget missing from the list falls back to the key's own
            // flag.
            currentWidgets.filter { (key, _) ->
                widgets.find { it.id == key.id }?.isVisible ?: key.isVisible
            }.values.toList()
        }
    }

}
