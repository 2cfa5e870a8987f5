/*
 * Fills a HeaderViewHolder from a bound HeaderPresenter: the tinted icon, the heading and subtitle
 * with fixed styles, the toolbar title, and the toolbar's back button with its click handler, tint
 * and accessibility text.
 */
package app.backnav

import navigation.PresenterNavigationListener
import widget.WidgetResult
import iconbinding.IconBinder
import ru.sber.nova.components.readonly.DesignHeaderField
import theme.ColorResolver

class HeaderViewBinder : WidgetResult<HeaderViewHolder, HeaderPresenter>() {
    override fun bind(presenter: HeaderPresenter) {
        val viewHolderHeader = view()
        val context = viewHolderHeader.root.context

        val icon = presenter.icon
        // The icon and the back button are tinted with the same resolved colour.
        val iconTint = ColorResolver.resolve(2130970343, context)
        IconBinder.bindTint(viewHolderHeader.headerField.iconImageView, icon, iconTint)
        viewHolderHeader.headerField.title = presenter.title
        viewHolderHeader.headerField.titleStyle = DesignHeaderField.TitleStyle.HEADLINE
        viewHolderHeader.headerField.subtitle = presenter.description
        viewHolderHeader.headerField.subtitleStyle = DesignHeaderField.SubtitleStyle.SECONDARY

        viewHolderHeader.toolbarTitle.text = presenter.toolbarTitle
        viewHolderHeader.toolbar.setNavigationOnClickListener(
            PresenterNavigationListener(presenter, 6)
        )
        val backButtonColor = ColorResolver.resolve(2130970343, context)
        // The safe call skips tinting when the toolbar has no navigation icon.
        viewHolderHeader.toolbar.navigationIcon?.setTint(backButtonColor)

        val backButtonContentDescription = presenter.action?.title
        // A non-empty action title wins, so an action titled "Close" is announced as "Close". A
        // missing action or an empty title falls back to the string resource.
        if (!backButtonContentDescription.isNullOrEmpty()) {
            viewHolderHeader.toolbar.navigationContentDescription = backButtonContentDescription
        } else {
            val defaultBackButtonContentDescription = context.getString(R.string.mobile_bank_detail_navigate_up)
            viewHolderHeader.toolbar.navigationContentDescription = defaultBackButtonContentDescription
        }
    }
}
