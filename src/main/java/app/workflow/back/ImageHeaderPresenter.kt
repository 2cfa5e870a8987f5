/*
 * Renders an image header: the same URL loads into a sharp image and a blurred copy, the title
 * takes its text appearance from the style key, and the toolbar's navigation icon is tinted and
 * sends a back action. It reads the url, title, style and widgetData fields that
 * ImageHeaderState.initialize fills, so binding must come after initialization.
 */
package app.workflow.back

import basepresenter.BasePresenter
import blur.BlurTransformation
import theme.ColorResolver
import imagefeature.ImageLoaderFeature
import locator.ServiceLocator
import widget.BaseViewHolderWidgetResultVisualPresenter

internal class ImageHeaderPresenter : BaseViewHolderWidgetResultVisualPresenter<ImageHeaderViewHolder, ImageHeaderState>() {
    override fun bind(presenter: ImageHeaderState) {
        val v = viewHolder()
        // Unknown style keys fall back to the dark style
        val style = ToolbarStyle.values().firstOrNull { it.key == presenter.style } ?: ToolbarStyle.DARK

        val imageLoader = ServiceLocator.features.getFeature(ImageLoaderFeature::class.java).imageLoader()

        imageLoader.load(presenter.url).into(v.imageView)

        imageLoader.load(presenter.url)
            .transform(BlurTransformation(0, 0, 6, v.toolbar.context))
            .into(v.blurView)

        v.toolbarTitle.text = presenter.title
        v.toolbarTitle.setTextAppearance(style.textAppearance)

        v.toolbar.setNavigationOnClickListener {
            // A click does nothing while widgetData is null.
            presenter.widgetData?.let { eventData ->
                presenter.performAction(eventData, BasePresenter.BackAction.BACK)
            }
        }

        val tint = ColorResolver.resolve(style.tintAttr, v.toolbar.context)
        v.toolbar.navigationIcon?.setTint(tint)
    }
}
