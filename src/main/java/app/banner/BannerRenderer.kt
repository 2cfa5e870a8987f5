/*
 * Copies a bound BannerPresenter's illustration and texts into the banner view holder's views.
 */
package app.banner

import widget.Presenter
import widget.WidgetResult

class BannerRenderer : WidgetResult<BannerViewHolder, BannerPresenter>() {

    override fun render(presenter: Presenter) {
        val bannerPresenter = presenter as BannerPresenter
        val bannerViewHolder: BannerViewHolder = viewHolder()
        val illustration = bannerPresenter.illustration
        // Without an illustration no image is set, so the image view keeps whatever it already
        // shows.
        if (illustration != null) {
            bannerViewHolder.mImageView.setImageResource(illustration.imageRes)
        }
        bannerViewHolder.mTitle.text = bannerPresenter.title
        bannerViewHolder.mSubtitle.text = bannerPresenter.subtitle
    }

}
