/*
 * Answers loadReviews with a CallableSingle whose block builds an ImageManagerWidget from the
 * provider's imageManager. A new widget comes from that block, not from the presenter argument.
 */
package merchant.review.widgets

import reactive.CallableSingle
import togglewidget.ImageManagerWidget
import widget.Presenter
import widget.WidgetResult
import widgetloader.PresenterFactoryContract
import io.reactivex.Observable

class ImageLoaderLoader<T : Presenter> (
    private val provider: ReviewWidgetProvider
) : PresenterFactoryContract<T> {

    override fun loadReviews(presenter: T): Observable<WidgetResult<*, *>> {
        return CallableSingle {
            ImageManagerWidget( provider.imageManager )
        }
    }
}
