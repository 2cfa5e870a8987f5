package app.ui.chart

/** What the expenses page shows: its chart data, whose banner label the page gives to the banner's semantics. */
data class ExpensePageState(val chartData: ChartData) {
    data class ChartData(val bannerLabel: String)
}
