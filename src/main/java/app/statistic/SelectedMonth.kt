/*
 * Pairs a month, kept as a string, with its chosen chart type.
 */
package app.statistic

data class SelectedMonth(
    val monthDate: String,
    val chartType: ChartIcon
) {
    override fun toString(): String =
        "ElreTixV2SelectedMonth(monthDate=$monthDate, chartType=$chartType)"
}
