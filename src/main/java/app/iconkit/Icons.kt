package app.iconkit

import app.icons.Icon
import app.icons.IconResolver
import app.icons.IconStyle

/** Looks icons up through a resolver. */
object Icons {
    /** The icon that [resolver] gives for [iconStyle], or null. */
    @JvmStatic
    fun getIcon(resolver: IconResolver, iconStyle: IconStyle): Icon? = resolver.getIconForStyle(iconStyle)
}
