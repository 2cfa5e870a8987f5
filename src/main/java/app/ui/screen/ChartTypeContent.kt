/*
 * Picks the chart body for one chart type. Bar charts cross-fade between the loading states read
 * from chartState, while pie charts draw straight from the current page state. ExpensePageScreen
 * calls this inside its own chart-type Crossfade, so a type switch and a loading-state switch
 * animate separately. Both chart kinds take their height from the shared sizes state.
 */
package app.ui.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.chart.ChartState
import app.ui.chart.ExpensePageState
import app.statistic.ChartIcon
import pie.PieChart
import ru.sber.nova.composecore.theming.NovaTokens
import viewmodel.ExpensePageViewModel
import viewmodel.RootViewModel

// СОСТОЯНИЕ — Тип графика
@Composable
fun ChartTypeContent(targetChartType: ChartIcon,
                     expenseViewModel: ExpensePageViewModel,
                     chartState: State<ChartState>,
                     rootViewModel: RootViewModel,
                     density: Density,
                     sizes: State<Dp>,
                     pageState: State<ExpensePageState>) {
    when (targetChartType) {
        is ChartIcon.Bar -> {
            // Crossfade keys on chartState.value, so a change from Empty to Success fades the
            // placeholder into the bar chart instead of swapping it at once.
            Crossfade(
                targetState = chartState.value,
                label = ""
            ) { targetLoadingState -> LoadingStateContent(targetLoadingState, rootViewModel, density, expenseViewModel, sizes) }
        }
        is ChartIcon.Pie -> {
            // Reading pageState.value here subscribes this branch to page-state changes, so the
            // pie redraws each time the view model publishes a new page state.
            val pieChart = pageState.value.pieChart
            val chartData = pageState.value.chartData
            // The background comes before the padding in the modifier chain, so the 8 dp top strip
            // is still painted with the background colour. The height uses the same sizes value as
            // the bar placeholder.
            PieChart(
                expenseViewModel,
                pieChart,
                chartData,
                false,
                Modifier.height(sizes.value).fillMaxWidth()
                    .background(NovaTokens.Default.backgroundColor(), RectangleShape)
                    .padding(top = 8.dp)
            )
        }
    }
}
