package actionicons

import ru.sber.nova.components.base.DesignColors
import sber.ds.core.view.DesignActionCardField

/** Binds how an action card's icon looks: style 0 keeps the icon's own colours, any other tints it with the accent colour. */
object ActionCardIconBindingAdapter {
    @JvmStatic
    fun setIconStyle(card: DesignActionCardField, style: Int) {
        if (style == 0) card.icon.clearColorFilter() else card.icon.setColorFilter(DesignColors.ACCENT)
    }
}
