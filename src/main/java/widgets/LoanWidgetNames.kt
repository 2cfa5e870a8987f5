package widgets

/**
 * The server-described widget's parts under the names the loan details' providers import: the
 * same classes the loan banners build (`analytics.AdditionalWidgetData`, its analytics and its
 * look) and the widget type of `app.widget`.
 */
typealias AdditionalWidgetData = analytics.AdditionalWidgetData

typealias AnalyticsData = eF2.AnalyticsData

typealias WidgetStyle = analytics.TipsSearchToolbarListener

typealias Widget<P> = app.widget.Widget<P>
