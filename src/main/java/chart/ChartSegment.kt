package chart

/** One segment of a chart; the chart tells segments apart by their unique id. */
interface ChartSegment {
    fun getUniqueId(): String
}
