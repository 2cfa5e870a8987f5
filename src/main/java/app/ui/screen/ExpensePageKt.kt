/*
 * Builds the expense page as one animated column: chart, legend, an optional banner and an
 * education block. Four flows are turned into Compose state on entry. Each section reads those
 * states, so an emission recomposes the parts that read it. A LaunchedEffect starts message
 * collection once per entry into composition and gives snackbar jobs to the screen's own coroutine
 * scope.
 */
package app.ui.screen

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.chart.ChartState
import bannerclick.BannerClickAction
import education.EducationKey
import educationblock.EducationBlock
import kotlinx.coroutines.flow.asStateFlow
import loader.PageLoader
import model.ExpensePageModel
import notice.Banner
import notice.BannerStyle
import pageclick.ModelBannerClickAction
import pie.ChartLegend
import ru.sber.nova.composecore.utils.segment.toTextString
import state.SnapshotStateFactory
import viewmodel.ExpensePageViewModel
import viewmodel.RootViewModel

@Composable
fun ExpensePageScreen(
    pageModel: ExpensePageModel,
    expensePageViewModel: ExpensePageViewModel,
    rootViewModel: RootViewModel,
    modifier: Modifier,
    onButtonClickDeeplink: (deeplink: String) -> kotlin.Unit,
    hostState: PageLoader
) {
    // asStateFlow hands out read-only views of the view model's flows before they are observed.
    val chartIcon = SnapshotStateFactory.observe(expensePageViewModel.chartType.asStateFlow())
    val chartState = SnapshotStateFactory.observe(expensePageViewModel.chartState.asStateFlow())
    val pageState = SnapshotStateFactory.observe(expensePageViewModel.pageState.asStateFlow())
    val sizes = SnapshotStateFactory.observe(rootViewModel.chartHeight.asStateFlow())
    val density = LocalDensity.current
    // This scope is tied to the screen's time in composition; MessageCollector launches each
    // snackbar into it, so pending snackbars are cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // SNACKBAR
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once while the screen stays composed. Its collect call
        // suspends until the effect is cancelled.
        collectMessagesCoroutine(expensePageViewModel, coroutineScope, hostState, pageModel)
    }

    // The 300 ms tween smooths height changes of the column, for example when a banner appears or
    // the chart height changes.
    Column(
        modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 300)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // СОСТОЯНИЕ — Тип графика
        Crossfade(
            targetState = chartIcon.value,
            modifier = Modifier.padding(bottom = 20.dp),
            label = ""
        ) { targetChartType -> ChartTypeContent(targetChartType, expensePageViewModel, chartState, rootViewModel, density, sizes, pageState) }

        // ЛЕГЕНДА
        when (chartState.value) {
            is ChartState.Empty -> {
                // The last argument is the only difference between the two legend branches: true
                // for Empty, false for Success.
                ChartLegend(pageState.value, Modifier.fillMaxWidth().padding(8.dp), true)
            }
            is ChartState.Success -> {
                ChartLegend(pageState.value, Modifier.fillMaxWidth().padding(8.dp), false)
            }
        }

        // БАННЕР: из состояния страницы, иначе из модели страницы
        if (expensePageViewModel.bannerEnabled && pageState.value.chartData.bannerTitle.isNotBlank()) {
            // The page-state banner is used only when bannerEnabled is set and the title is not
            // blank. A title of only spaces falls through to pageModel.banner; with neither, no
            // banner is drawn. The semantics block is remembered per state holder rather than per
            // value, so it is built once and reads the label at the time it runs.
            Banner(
                title = toTextString(pageState.value.chartData.bannerTitle),
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(pageState) { PageLambda(pageState as MutableState<Any?>, 0) }
                ),
                description = toTextString(pageState.value.chartData.bannerDescription),
                showDescription = true,
                style = BannerStyle.Info,
                buttonText = toTextString(pageState.value.chartData.bannerButtonText),
                showButton = true,
                onClick = remember(expensePageViewModel, onButtonClickDeeplink, pageState) {
                    // The click action is rebuilt only when the view model, the deeplink callback
                    // or the state holder changes. It receives the holder itself, not a snapshot
                    // of its value.
                    BannerClickAction(expensePageViewModel, onButtonClickDeeplink, pageState, 2)
                }
            )
        } else if (pageModel.banner != null) {
            // The fallback banner takes static text from the page model and, unlike the page-state
            // banner, has no semantics modifier.
            Banner(
                title = toTextString(pageModel.banner.title),
                description = toTextString(pageModel.banner.description),
                showDescription = true,
                style = BannerStyle.Info,
                buttonText = toTextString(pageModel.banner.button.text),
                showButton = true,
                onClick = remember(expensePageViewModel, onButtonClickDeeplink, pageModel) {
                    // Keyed on pageModel instead of pageState, since this banner's content comes
                    // from the model.
                    ModelBannerClickAction(expensePageViewModel, onButtonClickDeeplink, pageModel, 1)
                }
            )
        }

        // ОБРАЗОВАТЕЛЬНЫЙ БЛОК
        val educationText = EducationKey.of("selfEmployedStatisticScreenEducation")
        // The education block is always drawn, whatever the chart and banner states are.
        EducationBlock(
            educationText,
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp)
        )
    }
}
