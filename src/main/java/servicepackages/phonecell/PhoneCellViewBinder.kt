/*
 * Copies the presenter's title, description and icon onto the text field, tints the icon with a
 * resolved colour, and makes a click send a default ResourceEvent with StayAction. The presenter
 * must already be bound, since title and icon are lateinit and throw if unset.
 */
package servicepackages.phonecell

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import theme.ColorResolver
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.Presenter
import widget.WidgetResult

internal class PhoneCellViewBinder : WidgetResult<PhoneCellView, ServicePackagesPhoneCellPresenter>() {

    override fun bindPresenter(presenter: Presenter) {
        val d = presenter as ServicePackagesPhoneCellPresenter

        view().textField.setTitleText(d.title)
        view().textField.setSubtitleText(d.description)
        val iconColor = ColorResolver.getColor(
            d.icon.let {
                // Icons without their own colour fall back to sdds_textColorPrimary.
                if (it.hasColor) it.colorAttr else R.attr.sdds_textColorPrimary
            },
            view().textField.context
        )
        view().textField.setIcon(d.icon.iconResId)
        // SRC_ATOP recolours only the icon's drawn pixels, so its shape and transparency stay.
        view().textField.setIconTintImageColor(PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP))
        view().textField.setOnClickListener { d.sendEvent(ResourceEvent(), StayAction) }
    }
}
