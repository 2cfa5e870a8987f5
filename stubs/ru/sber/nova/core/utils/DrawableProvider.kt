// Stand-in for the drawable provider type of ru.sber.nova.core.utils (Nova design system, outside library).
package ru.sber.nova.core.utils

import android.content.Context
import android.graphics.drawable.Drawable

/** Gives a drawable to a design-system field once it has a context. */
abstract class DrawableProvider {
    abstract fun get(context: Context): Drawable?
}
