/*
 * Answers loadReviews with a CallableSingle whose block creates an AnalyticsPanel, which needs no
 * dependencies and does not use the presenter.
 */
package merchant.review.widgets

import reactive.CallableSingle
import analyticswidget.AnalyticsPanel
import widget.Presenter
import widget.WidgetResult
import widgetloader.PresenterFactoryContract
import io.reactivex.Observable

class SimpleLoader<T : Presenter> : PresenterFactoryContract<T> {

    override fun loadReviews(presenter: T): Observable<WidgetResult<*, *>> {
        return CallableSingle {
            AnalyticsPanel()
        }
    }
}
