package app.details

import android.content.Context
import android.widget.ImageView

import drawables.DrawableProvider

/** Creates an ImageView showing the named drawable in the given colours. */
class ResourceImageFactory(
    @JvmField val iconName: String,
    @JvmField val iconColor: Int,
    @JvmField val backgroundColor: Int
) : Function1<Any?, Any?> {

    /**
     * Each call creates a new ImageView. Anything other than a Context throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        val view = ImageView(context)
        view.setImageDrawable(DrawableProvider.createDrawable(iconColor, backgroundColor, iconName))
        return view
    }
}
