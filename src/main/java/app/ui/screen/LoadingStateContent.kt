/*
 * Draws the bar-chart area for one loading state. While the state is Empty, it shows a full-width
 * placeholder at the shared height. Once Success carries a chart model, it draws the real bar
 * chart with a layout callback and an item callback. It serves as the content of the bar Crossfade
 * in ChartTypeContent.
 */
package app.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.c
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.chart.ChartState
import bars.BarChart
import bars.BarChartPlaceholder
import positioning.LayoutChangeCallback
import selection.ChartItemCallback
import viewmodel.ExpensePageViewModel
import viewmodel.RootViewModel

// СОСТОЯНИЕ — Загрузка
@Composable
fun LoadingStateContent(
    targetLoadingState: ChartState,
    rootViewModel: RootViewModel,
    density: Density,
    expenseViewModel: ExpensePageViewModel,
    sizes: State<Dp>
) {
    when (targetLoadingState) {
        is ChartState.Empty -> {
            // Only the placeholder takes its height from sizes; the Success modifier sets no
            // height.
            BarChartPlaceholder(Modifier.fillMaxWidth().height(sizes.value))
        }
        is ChartState.Success -> {
            val chartModel = targetLoadingState.chartModel
            // Remembered per view model and density, so recomposition reuses one callback and a
            // density change builds a new one.
            val layoutCallback = remember(rootViewModel, density) { LayoutChangeCallback(1, rootViewModel, density) }
            val chartModifier = c.a(Modifier.fillMaxWidth(), layoutCallback)
            // Remembered per expenseViewModel, so BarChart keeps the same item callback across
            // recompositions.
            val itemCallback = remember(expenseViewModel) { ChartItemCallback(expenseViewModel, 10) }
            BarChart(itemCallback, expenseViewModel, chartModifier, chartModel)
        }
    }
}
