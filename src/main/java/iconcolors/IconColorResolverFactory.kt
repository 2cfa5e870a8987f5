package iconcolors

/** Turns the tint written after an icon name ("icon:tint") into the colour variant of the icon set. */
open class IconColorResolverFactory {
    /** The tint's variant name, or null when no tint is written. */
    open fun resolveColor(tint: String): String? = tint.trim().takeIf { it.isNotEmpty() }?.lowercase()
}
