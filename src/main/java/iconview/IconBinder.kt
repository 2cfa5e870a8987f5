package iconview

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import icons.Icon

/** Shows a workflow icon in an image view: its drawable tinted with [tintColor], or nothing for none. */
object IconBinder {
    @JvmStatic
    fun bind(view: ImageView, icon: Icon, tintColor: Int) {
        if (icon.resId == 0) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
            return
        }
        view.setImageResource(icon.resId)
        // A multicolour picture keeps its own colours.
        view.imageTintList = if (icon.tinted) ColorStateList.valueOf(tintColor) else null
        view.visibility = View.VISIBLE
    }
}
