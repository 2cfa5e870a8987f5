package iconloader

import icons.Icon
import icons.IconResolver
import icons.IconStyle

/** Loads the icon of a style through an icon resolver ([Icon.NO_ICON] when it has none). */
object IconLoader {
    @JvmStatic
    fun load(resolver: IconResolver, style: IconStyle): Icon = resolver.getIcon(style)
}
