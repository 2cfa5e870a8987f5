package iconloader

import icons.Icon2
import icons.IconResolver
import icons.IconStyle

/** Loads the icon of a style through an icon resolver ([Icon2.NO_ICON] when it has none). */
object IconLoader {
    @JvmStatic
    fun load(resolver: IconResolver, style: IconStyle): Icon2 = resolver.getIcon(style)
}
