/*
 * Renders a header image block from a HeaderImagePresenter into an ImageBlockViewHolder. When a
 * height is set, the image and its shimmer placeholder both get that height converted to pixels.
 * With a URL, the shimmer is shown and the image manager loads into the image view, using the
 * style's illustration as the placeholder. Without a URL, the shimmer is hidden and the
 * illustration is shown directly.
 */
package app.imageblock

import app.illustration.resolveIllustration
import app.image.IllustrationResolver
import app.image.ImageManager
import app.util.dpToPx
import app.view.hide
import app.view.show
import widget.Presenter
import widget.WidgetResult

/**
 * Рендерер блока изображения: загружает картинку по URL или показывает иллюстрацию по стилю.
 */
class ImageBlockRenderer(
    private val imageManager: ImageManager,
    private val illustrationResolver: IllustrationResolver
) : WidgetResult<ImageBlockViewHolder, HeaderImagePresenter>() {

    override fun render(data: Presenter) {
        val presenter = data as HeaderImagePresenter

        // Масштабирование по заданной высоте
        if (presenter.height > 0) {
            viewHolder().apply {
                imageView.apply {
                    layoutParams = layoutParams.apply {
                        // The dp height is converted to pixels with the view's own context, and
                        // the shimmer gets the same value so both stay the same size.
                        height = dpToPx(presenter.height, context)
                    }
                }

                shimmerLayout.apply {
                    layoutParams = layoutParams.apply {
                        height = dpToPx(presenter.height, context)
                    }
                }
            }
        }

        // Загрузка изображения через backend или drawable fallback
        presenter.imageUrl.let {
            imageUrl ->
            val imageStyle = presenter.style
            viewHolder().apply {
                shimmerLayout.show()
                // The placeholder is null when the presenter has no style.
                val placeholder = imageStyle?.let { illustrationResolver.resolveIllustration(it).drawableRes }

                if (imageUrl != null) {
                    imageManager.load(imageUrl).apply {
                        placeholder?.let { withPlaceholder(it) }
                    }.into(imageView, ActionHandler(this, placeholder))
                } else {
                    shimmerLayout.hide()
                    // Fallback на placeholder если URL пуст
                    placeholder?.let {
                        imageView.setImageResource(it)
                    } ?: imageView.hide()
                }
            }
        }
    }
}
