/*
 * Represents a chart outcome as either a loaded bar chart model or an empty state.
 */
package app.ui.chart

import app.statistic.BarChartModel

sealed class ChartState {
    data class Success(val barChartModel: BarChartModel) : ChartState()
    object Empty : ChartState()
}
