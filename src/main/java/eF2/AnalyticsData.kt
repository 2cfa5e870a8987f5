package eF2

/** The analytics a back-end driven screen reports when shown: its [name] and [params]. */
data class AnalyticsData(
    val name: String?,
    val params: Map<String, String>?,
)
