package analyticswidget

import extrawidget.ReviewWidgetBinder
import extrawidget.ReviewWidgetView
import widget.Presenter

/** The view of the review screen's analytics widget. */
class AnalyticsCard : ReviewWidgetView()

/** The binder of the review screen's analytics widget. */
class AnalyticsPanel : ReviewWidgetBinder<Presenter>()
