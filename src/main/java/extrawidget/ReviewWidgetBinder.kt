package extrawidget

import widget.Presenter
import widget.WidgetResult

/** Binds a review widget's presenter to its [ReviewWidgetView]: shows the widget's title. */
open class ReviewWidgetBinder<P : Presenter> : WidgetResult<ReviewWidgetView, P>() {
    override fun bind(widgetPresenter: Presenter) {
        viewHolder.titleView.text = widgetPresenter.widgetData?.widget?.title.orEmpty()
    }
}

/** The binder of the review screen's extra widgets. */
class PlainWidget : ReviewWidgetBinder<ExtraWidget>()
