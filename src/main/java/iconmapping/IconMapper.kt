package iconmapping

import icons.Icon
import icons.IconResolver
import icons.IconStyle

/** Finds the icon of a workflow icon style with the screen's icon resolver. */
object IconMapper {
    /** The icon of [style]; the resolver's empty icon where it knows none. */
    fun resolve(iconResolver: IconResolver, style: IconStyle): Icon = iconResolver.getIcon(style)
}
