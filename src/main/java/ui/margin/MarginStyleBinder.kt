/*
 * Styles the root view by presenter style. DEFAULT gets the thousand margin and the normal
 * background; any other style gets the xlright margin, and XL gets the agile background.
 */
package ui.margin

import android.view.ViewGroup
import widget.WidgetResult

class MarginStyleBinder : WidgetResult<RootViewHolder, MarginPresenter>() {
    override fun bind(presenter: MarginPresenter) {
        val root = viewHolder().getView() ?: return
        (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            val margin = root.context.resources.getDimensionPixelSize(
                if (presenter.style == MarginPresenter.Style.DEFAULT) {
                    R.dimen.nova_thousand_margin
                } else {
                    R.dimen.nova_xlright_margin
                }
            )
            leftMargin = margin
            rightMargin = margin
        }
        when (presenter.style) {
            MarginPresenter.Style.DEFAULT -> root.setBackgroundResource(R.drawable.nova_container_drawable_normal)
            MarginPresenter.Style.XL -> root.setBackgroundResource(R.drawable.nova_container_drawable_agile)
        }
    }
}
