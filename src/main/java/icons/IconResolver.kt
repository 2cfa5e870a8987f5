package icons

/**
 * Finds the [Icon] for an icon name or [IconStyle]. A resolver implements one lookup,
 * [findIcon] or [provideIconOrNull] (each defaults to the other); every other call is answered
 * from it, NO_ICON standing for "not found".
 */
interface IconResolver {

    fun findIcon(iconStyle: IconStyle): Icon? = provideIconOrNull(iconStyle)

    fun provideIconOrNull(iconStyle: IconStyle): Icon? = findIcon(iconStyle)

    fun getIcon(iconStyle: IconStyle): Icon = findIcon(iconStyle) ?: Icon.NO_ICON

    fun getIcon(key: String?): Icon = getIcon(IconStyle(key, null))

    fun getIconByName(name: String?): Icon = getIcon(name)

    fun getIconByStyle(iconStyle: IconStyle): Icon = getIcon(iconStyle)

    fun resolve(iconStyle: IconStyle): Icon = getIcon(iconStyle)

    fun resolve(style: String?): Icon = getIcon(style)

    fun resolveIcon(iconName: String?): Icon = getIcon(iconName)

    fun resolveStyleIcon(iconStyle: IconStyle): Icon = getIcon(iconStyle)

    fun provideIcon(iconStyleId: String?): Icon = getIcon(iconStyleId)

    fun provideIcon(iconStyle: IconStyle): Icon = getIcon(iconStyle)

    /** The lookup key of a style name. */
    fun keyForStyle(style: String): IconStyle = IconStyle(style, null)

    /** The icon for [iconStyle], or null when the resolver knows none. */
    fun iconFor(iconStyle: IconStyle): Icon? = findIcon(iconStyle)
}
