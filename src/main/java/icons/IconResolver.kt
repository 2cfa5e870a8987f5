package icons

/**
 * Finds the [Icon2] for an icon name or [IconStyle]. A resolver implements one lookup,
 * [findIcon] or [provideIconOrNull] (each defaults to the other); every other call is answered
 * from it, NO_ICON standing for "not found".
 */
interface IconResolver {

    fun findIcon(iconStyle: IconStyle): Icon2? = provideIconOrNull(iconStyle)

    fun provideIconOrNull(iconStyle: IconStyle): Icon2? = findIcon(iconStyle)

    fun getIcon(iconStyle: IconStyle): Icon2 = findIcon(iconStyle) ?: Icon2.NO_ICON

    fun getIcon(key: String?): Icon2 = getIcon(IconStyle(key, null))

    fun getIconByName(name: String?): Icon2 = getIcon(name)

    fun getIconByStyle(iconStyle: IconStyle): Icon2 = getIcon(iconStyle)

    fun resolve(iconStyle: IconStyle): Icon2 = getIcon(iconStyle)

    fun resolve(style: String?): Icon2 = getIcon(style)

    fun resolveIcon(iconName: String?): Icon2 = getIcon(iconName)

    fun resolveStyleIcon(iconStyle: IconStyle): Icon2 = getIcon(iconStyle)

    fun provideIcon(iconStyleId: String?): Icon2 = getIcon(iconStyleId)

    fun provideIcon(iconStyle: IconStyle): Icon2 = getIcon(iconStyle)

    /** The lookup key of a style name. */
    fun keyForStyle(style: String): IconStyle = IconStyle(style, null)

    /** The icon for [iconStyle], or null when the resolver knows none. */
    fun iconFor(iconStyle: IconStyle): Icon2? = findIcon(iconStyle)
}
