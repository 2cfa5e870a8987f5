package iconbase

import icons.Icon
import icons.IconResolver
import icons.IconStyle

/** An icon of a fixed [style], found through [resolver] when it is asked for. */
open class IconBase(
    private val resolver: IconResolver,
    val style: IconStyle,
) {
    /** The icon of [style]; NO_ICON when the resolver knows none. */
    val icon: Icon get() = resolver.getIcon(style)
}
