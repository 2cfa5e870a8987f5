/*
 * Applies a HeaderState to the views held by HeaderViewHolder: it picks a style, resolves that
 * style's background and text colors against the container's context, then fills the three texts,
 * tints them, the background and the toolbar icon, and wires the navigation click.
 */
package app.stub.marker

import theme.ColorResolver
import widget.WidgetResult

class HeaderPresenter : WidgetResult<HeaderViewHolder, HeaderState>() {
    override fun bind(presenter: HeaderState) {
        // A style key that matches no HeaderStyle falls back to DEFAULT instead of failing.
        val style = HeaderStyle.values().find { it.key == presenter.style }
            ?: HeaderStyle.DEFAULT
        val color = ColorResolver.resolveColor(style.backgroundRes, viewHolder().container.context)
        val textColor = ColorResolver.resolveColor(style.textRes, viewHolder().container.context)
        viewHolder().background.setBackgroundColor(color)
        viewHolder().title.text = presenter.title
        viewHolder().title.setTextColor(textColor)
        viewHolder().subtitle.text = presenter.subtitle
        viewHolder().subtitle.setTextColor(textColor)
        viewHolder().description.text = presenter.description
        viewHolder().description.setTextColor(textColor)
        viewHolder().toolbar.setNavigationOnClickListener { presenter.onNavigationClick() }
        viewHolder().toolbar.navigationIcon?.setTint(textColor)
    }
}
