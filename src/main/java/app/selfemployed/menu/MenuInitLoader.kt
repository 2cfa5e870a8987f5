/*
 * Loads the self-employed menu. It first reads the cached widget list into the view model, then
 * launches the menu request in the view model scope. On success it logs the screen, passes promo
 * places for the recognised widget types to the points-group loader, publishes the Success state
 * and builds the body and footer composables. On failure it publishes a mapped Error state. Every
 * result is written into the view model's shared fields and flows, so the cached widget list has
 * to be stored before the rendered widgets are merged with it.
 */
package app.selfemployed.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import errors.ErrorMapper
import groups.PointsGroup
import state.SempMenuUiState
import ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces.CBroPlaceOptions

class MenuInitLoader(
    private val viewModel: PrideTixViewModel,
    private val owner: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * Returns the Result of the cache read. main runs whether or not that read fails, and a failed
     * read leaves viewModel.widgets as it was.
     */
    suspend fun load() = runCatching {
        viewModel.configurationCacheInteractor.getCachedWidgets()
    }.onSuccess {
        viewModel.widgets = it
    }.also {
        // Runs after onSuccess, so the merge inside main already sees the cached widgets.
        main()
    }

    // The timeout only covers starting the menu load; the load itself runs in the view model scope.
    private suspend fun main() = withTimeout(20_000) {
        viewModel.viewModelScope.launch {
            val result = runCatching {
                viewModel.interactor.load()
            }
            result.onSuccess { data ->
                viewModel.analyticsPlugin.logScreen(
                    screen = data.showScreenEventForAnalytic,
                    params = data.showScreenParamsForAnalytic
                )

                val group = PointsGroup.SELF_EMPLOYED_MENU
                val contextParamsHelper = viewModel.offerPlacesConvertHelper
                // Each widget yields at most one place. The three known widget types each get
                // their own place type, with context parsed from the widget, and any other type is
                // skipped. Because the result is a set, equal options are kept once.
                val viewpointInfoMap = data.widgets
                    .fold(mutableSetOf<CBroPlaceOptions>()) { map, widget ->
                        map.apply {
                            when (widget.type) {
                                "LKEducation" -> {
                                    val placeInfo = CBroPlaceOptions(
                                        type = "selfEmployedGeneralMenuScreenEducation",
                                        contextParams = contextParamsHelper.parseContextParams(widget),
                                    )

                                    addAll(setOf(placeInfo))
                                }
                                "LKOnboarding" -> {
                                    val placeInfo = CBroPlaceOptions(
                                        type = "selfEmployedGeneralHintEducation",
                                        contextParams = contextParamsHelper.parseContextParams(widget),
                                    )

                                    addAll(setOf(placeInfo))
                                }
                                "LKAdBanner" -> {
                                    val placeInfo = CBroPlaceOptions(
                                        type = "selfEmployedGeneralMenuBanner",
                                        contextParams = contextParamsHelper.parseContextParams(widget),
                                    )

                                    addAll(setOf(placeInfo))
                                }
                                else -> {}
                            }
                        }
                    }
                // Receives the places for the self-employed menu group, together with the
                // lifecycle owner and view model store passed into this loader.
                viewModel.groupPointsLoader.load(
                    lifecycleOwner,
                    owner,
                    group,
                    viewpointInfoMap
                )
                viewModel.uiState.value = SempMenuUiState.Success(data)
                // Renderers are keyed by widget. The merge below matches them by id against the
                // cached list, not against data.widgets.
                viewModel.widgetsByRenderer = viewModel.menuFactoryWidgets.renderWidgets(
                    model = data,
                    widgets = data.widgets
                )
                // If the cache read failed and widgets is still empty, any rendered widget drops
                // to the second branch of the merge and is shown according to its own visibility
                // flag.
                viewModel.widgetsState.value = viewModel.mergeWidgetRenderers(
                    viewModel.widgets,
                    viewModel.widgetsByRenderer
                )
                // Footer widgets skip the merge and are shown in the order of the rendered map's
                // values.
                viewModel.footerWidgetsState.value = viewModel.menuFactoryWidgets.renderWidgets(
                    model = data,
                    widgets = data.footerWidgets
                ).values.toList()
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Cancellation is rethrown above, so a cancelled scope does not become an Error
                // state. Every other failure is mapped through ErrorMapper using the view model's
                // resources.
                viewModel.uiState.value = SempMenuUiState.Error(
                    error = ErrorMapper.mapError(
                        error = error,
                        resourceManager = viewModel.resourceManager,
                        illustrationResolver = viewModel.illustrationResolver
                    )
                )
            }
        }
    }
}
