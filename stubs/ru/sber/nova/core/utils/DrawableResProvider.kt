// Stand-in for ru.sber.nova.core.utils.DrawableResProvider (Nova design system, outside library).
package ru.sber.nova.core.utils

import android.content.Context
import android.graphics.drawable.Drawable

/** A drawable given by its resource id. */
open class DrawableResProvider(val resId: Int) : DrawableProvider() {
    override fun get(context: Context): Drawable? =
        if (resId == 0) null else runCatching { context.getDrawable(resId) }.getOrNull()
}
