package merchant.review.widgets

import reactive.CallableSingle
import togglewidget.ImageManagerWidget
import widget.Presenter
import widget.WidgetResult
import widgetloader.PresenterFactoryContract
import io.reactivex.r

/**
 * Wraps this provider's image manager in a new widget on each load.
 */
class ImageLoaderLoader<T : Presenter> (
    private val provider: ReviewWidgetProvider
) : PresenterFactoryContract<T> {

    override fun loadReviews(presenter: T): r<WidgetResult<*, *>> {
        // The presenter argument is not read here.
        return CallableSingle {
            ImageManagerWidget( provider.imageManager )
        }
    }
}
