/*
 * Holds a pie chart's accessibility text and its segments; each segment implements ChartSegment
 * with a percent, color, text and an id exposed only through getUniqueId.
 */
package app.statistic

import chart.ChartSegment

data class PieChartModel(
    val talkBack: String = "",
    val pieChartSegmentList: List<PieChartSegment> = listOf()
) {
    override fun toString(): String =
        "ElreTixV2PieChartModel(talkBack=$talkBack, pieChartSegmentList=$pieChartSegmentList)"

    data class PieChartSegment(
        val percent: Float,
        val color: Int,
        private val uniqueId: String,
        val text: String
    ) : ChartSegment {
        /**
         * uniqueId is private, so this override is the only way to read it from outside the class.
         */
        override fun getUniqueId(): String = uniqueId

        // Hashed in the order uniqueId, color, percent, text.
        override fun hashCode(): Int {
            var result = uniqueId.hashCode()
            result = 31 * result + color
            result = 31 * result + percent.hashCode()
            return 31 * result + text.hashCode()
        }

        override fun toString(): String =
            "SempPieChartSegment(uniqueId=$uniqueId, color=$color, percent=$percent, text=$text)"
    }
}
