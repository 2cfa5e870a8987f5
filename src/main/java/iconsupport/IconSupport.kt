package iconsupport

import icons.Icon
import icons.IconResolver
import icons.IconStyle

/** The icon of [iconStyle] (the resolver's own lookup), for callers that import it. */
fun IconResolver.resolve(iconStyle: IconStyle): Icon = getIcon(iconStyle)
