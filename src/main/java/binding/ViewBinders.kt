package binding

import android.widget.ImageView
import icons.Icon
import theme.ColorResolver

/** Shows [icon] (gone without one), tinted with its own colour or else with [tintColor]. */
fun ImageView.bindIcon(icon: Icon, tintColor: Int) {
    setImageResource(icon.resId)
    visibility = icon.visibility
    if (icon.tinted) setColorFilter(if (icon.color != 0) ColorResolver.resolveColor(icon.color, context) else tintColor) else clearColorFilter()
}
