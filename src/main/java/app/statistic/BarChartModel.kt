package app.statistic

/**
 * toString prints the name ElreTixV2BarChartModel, not BarChartModel.
 */
data class BarChartModel(
    val finInfoByMonthList: ArrayList<*>,
    val splitValueList: ArrayList<*>
) {
    override fun toString(): String =
        "ElreTixV2BarChartModel(finInfoByMonthList=$finInfoByMonthList, splitValueList=$splitValueList)"
}
