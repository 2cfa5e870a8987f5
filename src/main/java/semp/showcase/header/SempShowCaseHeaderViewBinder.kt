/*
 * Copies the presenter's model into the holder's views and loads the image URL into the background
 * view through the image loader obtained from the service locator.
 */
package semp.showcase.header

import imageloader.ImageRequest
import imageloading.ImageLoaderProvider
import locator.ServiceLocator
import widget.WidgetResult

class SempShowCaseHeaderViewBinder : WidgetResult<SempShowCaseHeaderHolder, SempShowCaseHeaderPresenter>() {

    override fun bindPresenter(presenter: SempShowCaseHeaderPresenter) {
        val holder = viewHolder()
        // When the presenter has no model, for example after hiding on its first bind, no view is
        // touched.
        presenter.model?.let {
            holder.titleTextView.text = it.title
            holder.descriptionTextView.text = it.description

            val imageLoader = ServiceLocator.FeatureLocator.getFeature(ImageLoaderProvider::class.java).imageLoader
            // The request uses the inflated view's context.
            val context = holder.view.context
            imageLoader.load(
                ImageRequest(
                    context,
                    it.imageUrl,
                    holder.backgroundImageView,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    true,
                    null,
                    arrayListOf(),
                    false,
                )
            )
        }
    }
}
