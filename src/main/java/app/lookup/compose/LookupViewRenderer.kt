/*
 * Feeds a LookupPresenter's title, icon key, colors and click flag into LookupItemContent on the
 * factory's ComposeView, and frees that composition on detach.
 */
package app.lookup.compose

import callbacks.PresenterCallback
import widget.WidgetResult

class LookupViewRenderer : WidgetResult<LookupViewFactory, LookupPresenter>() {
    override fun render(presenter: LookupPresenter) {
        val view = requireView()
        val title = presenter.title
        val iconKey = presenter.iconKey
        val colorTokens = presenter.colorTokens
        val clickable = presenter.clickable
        val onClick = PresenterCallback(presenter, 5)
        // If title, iconKey or colorTokens is null, setContent is skipped and the view keeps
        // whatever it showed before.
        if (title != null && iconKey != null && colorTokens != null) {
            val composeView = view.composeView
            composeView.setContent {
                LookupItemContent(
                    colorTokens = colorTokens,
                    clickable = clickable,
                    onClick = onClick,
                    iconKey = iconKey,
                    label = title,
                )
            }
        }
    }

    override fun detach(presenter: LookupPresenter) {
        super.detach(presenter)
        val composeView = requireView().composeView
        // Disposing releases the composition built by setContent.
        composeView.disposeComposition()
    }
}
