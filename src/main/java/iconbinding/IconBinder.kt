package iconbinding

import android.widget.ImageView
import icons.Icon

/** Shows a workflow icon in an image view, tinted with the given colour. */
object IconBinder {
    @JvmStatic
    fun bindTint(view: ImageView, icon: Icon, tintColor: Int) = iconview.IconBinder.bind(view, icon, tintColor)
}
