/*
 * Answers loadReviews with a CallableSingle whose block creates a PlainWidget, which needs no
 * dependencies and does not use the presenter.
 */
package merchant.review.widgets

import reactive.CallableSingle
import extrawidget.PlainWidget
import widget.Presenter
import widget.WidgetResult
import widgetloader.PresenterFactoryContract
import io.reactivex.Observable

class PlainLoader<T : Presenter> : PresenterFactoryContract<T> {

    override fun loadReviews(presenter: T): Observable<WidgetResult<*, *>> {
        return CallableSingle {
            PlainWidget()
        }
    }
}
