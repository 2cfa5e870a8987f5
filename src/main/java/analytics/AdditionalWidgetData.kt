package analytics

import app.loan.ItemSource

/**
 * What a server-described widget carries beside its properties, as the loan screens build it: its
 * place on the screen ([order]), how it is shown, the analytics it sends when shown, its
 * parameters, its [id] and where it came from.
 */
class AdditionalWidgetData(
    val order: Int,
    val appearance: TipsSearchToolbarListener,
    val analytics: AnalyticsData?,
    val params: Map<String, String>?,
    val id: String,
    val source: ItemSource,
) : app.widget.AdditionalWidgetData()
