package ui.servicepackages.grid

import android.content.Context
import theme.ColorResolver

/** Resolves the grid options' icon tints: a theme colour attribute in the grid's context. */
class PackageColors(private val context: Context) {

    fun resolveColor(colorAttr: Int): Int = ColorResolver.resolveColor(colorAttr, context)
}
