package iconresolving

import icons.IconResolver
import icons.IconStyle

/** Icon look-ups of the value-select fields. */
object IconHelper {

    /** The [resolver]'s lookup key for [iconStyle]: the style whose name is the drawable to load. */
    @JvmStatic
    fun resolve(resolver: IconResolver, iconStyle: IconStyle): IconStyle =
        resolver.keyForStyle(iconStyle.name.orEmpty())
}
