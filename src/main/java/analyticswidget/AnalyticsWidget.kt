package analyticswidget

import app.tornenix.analytics.TorneNixAnalyticsPlugin
import widget.Presenter

/** The presenter of the review screen's analytics widget; [analyticsPlugin] reports what the widget shows. */
class AnalyticsWidget(val analyticsPlugin: TorneNixAnalyticsPlugin) : Presenter()
