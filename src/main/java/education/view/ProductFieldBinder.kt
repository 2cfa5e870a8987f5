/*
 * Fills the product field view from a field presenter: name, status, value, subtitle and a
 * style-based icon.
 */
package education.view

import android.annotation.SuppressLint
import icons.Icon
import widget.Presenter
import widget.WidgetResult

class ProductFieldBinder : WidgetResult<ProductFieldViewHolder, FieldPresenter>() {

    @SuppressLint("ResourceType")
    override fun bindPresenter(presenter: Presenter) {
        presenter as FieldPresenter
        viewHolder.field.apply {
            presenter.title?.let { setProductNameText(it.toString()) }
            presenter.description?.let { setStatusText(it) }
            setProductValueText(presenter.value)
            val style = presenter.style
            // A non-empty style maps to a key, then an icon; otherwise the default icon is used.
            val iconResource = if (!style.isNullOrEmpty()) {
                presenter.iconResolver.iconFor(presenter.iconResolver.keyForStyle(style))
            } else Icon.DEFAULT
            // A null icon gives resource id 0 and no tint.
            setIconResource(iconResource?.resId ?: 0, 0)
            iconResource?.let { setIconTintImageColor(2130970553) }
            presenter.subtitle?.let { setSubtitleText(it) }
        }

    }
}
