package visuals

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon that a view resolves against its own context. */
fun interface IconSource {
    fun resolve(context: Context): Drawable?

    companion object {
        /** The drawable resource [resId]. */
        @JvmStatic
        fun of(resId: Int): IconSource = IconSource { it.getDrawable(resId) }
    }
}
