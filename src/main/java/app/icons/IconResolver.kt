package app.icons

/** Finds the [Icon] for a name or a style; null when it knows none. */
interface IconResolver {
    fun getIcon(name: String?): Icon?

    fun getIconForRequest(iconStyle: IconStyle): Icon?

    fun getIconForStyle(iconStyle: IconStyle): Icon?
}
