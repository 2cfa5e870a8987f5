/*
 * Applies presenter state to the toolbar from ToolbarViewFactory: the title, a back icon tinted
 * with the styleColor attribute, an optional subtitle, and listeners passing codes 10 and 29 to
 * the presenter.
 */
package app.statements.qr

import clickactions.PresenterClickListener
import menuactions.PresenterMenuItemClickListener
import theme.ColorResolver
import widget.WidgetResult

class StatementsToolbarBinder : WidgetResult<ToolbarViewFactory, EfsRentaTorPresenter>() {
    override fun bind(presenter: EfsRentaTorPresenter) {
        // The !! throws if bind runs before createView has set toolbar.
        getViewFactory().toolbar!!.apply {
            title = presenter.title
            setNavigationIcon(R.drawable.ic_arrow_back_24)
            setNavigationContentDescription(R.string.traffic_reviews_back)
            val icon = navigationIcon
            val tintColor = ColorResolver.resolveColor(R.attr.styleColor, context)
            icon?.setTint(tintColor)
            presenter.qrMessageRes?.let { setSubtitle(it) }
            setNavigationOnClickListener(PresenterClickListener(presenter, 10))
            setOnMenuItemClickListener(PresenterMenuItemClickListener(presenter, 29))
        }
    }
}
