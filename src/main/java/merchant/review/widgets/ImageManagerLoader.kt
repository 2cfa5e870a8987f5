/*
 * Answers loadReviews with a CallableSingle whose block builds an ImageLoaderWidget from the
 * provider's imageLoader. The widget does not depend on the presenter argument.
 */
package merchant.review.widgets

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widgetloader.PresenterFactoryContract
import io.reactivex.Observable
import simplewidget.ImageLoaderWidget

class ImageManagerLoader<T : Presenter> (
    private val provider: ReviewWidgetProvider
) : PresenterFactoryContract<T> {

    override fun loadReviews(presenter: T): Observable<WidgetResult<*, *>> {
        return CallableSingle {
            ImageLoaderWidget( provider.imageLoader )
        }
    }
}
