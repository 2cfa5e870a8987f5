/*
 * Binds a HeaderPresenter onto a header view holder: it titles and colours the toolbar, wires its
 * home button to the presenter's first event as a back action, and loads the header image through
 * the image loader feature. Subclasses fix the holder type and extend bind.
 */
package app.header.image

import android.view.View

import locator.ServiceLocator

import imageloader.ImageLoader

import imageloaderapi.ImageLoaderFeatureApi

import imagerequest.LoadedImage

import theme.ColorResolver as ThemeColors

import viewutils.ViewUtils

import widget.WidgetResult

import presenter.BasePresenter

internal abstract class AbstractHeaderBinder<VH : BaseHeaderViewHolder> : WidgetResult<VH, HeaderPresenter>() {

    override fun bind(presenter: HeaderPresenter) {
        val context = checkNotNull(holder.view.context)
        holder.toolbar.apply {
            // Unknown keys, including the empty string stored when no style is given, fall back to
            // DARK.
            val style = ToolbarStyle.values().find { it.key == presenter.style } ?: ToolbarStyle.DARK
            title = presenter.title
            setHiddenHomeButtonColor(ThemeColors.resolve(style.colorAttr, context))
            setShownHomeButtonColor(ThemeColors.resolve(R.attr.textColor, context))
            setBackButtonAccessibilityText(presenter.event?.title.takeUnless { it.isNullOrEmpty() }
                ?: context.getString(R.string.efs_common_action_back_description))

            setOnHomeButtonClickListener {
                // Same back handling as the presenter's back-press listener; with no event the
                // click does nothing.
                presenter.event?.let { presenter.handleEvent(it, BasePresenter.Action.BackAction) }
            }
        }

        ServiceLocator.featureLocator
            .getFeature(ImageLoaderFeatureApi::class.java)
            .instance
            .load(presenter.imgUrl).intoCallback(holder.image, object : ImageLoader.SimpleImageLoaderCallback {
                override fun onReady(resource: LoadedImage) {
                    ViewUtils.setVisibility(holder.image, View.VISIBLE)
                }

                override fun onFailed(resource: LoadedImage) {}
            })
    }

}
