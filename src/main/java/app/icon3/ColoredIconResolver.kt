/*
 * Looks up icons through a wrapped resolver after making sure each style carries a color. String
 * names are split at a colon into icon name and tint, and the factory turns the tint into a color;
 * plain names get "brand". Both lookup entry points go through findIcon and return Icon.NO_ICON
 * when nothing is found.
 */
package app.icon3

import iconcolors.IconColorResolverFactory
import icons.Icon
import icons.IconStyle

class ColoredIconResolver(
    private val defaultIconResolver: icons.IconResolver,
    private val iconColorResolverFactory: IconColorResolverFactory,
) : icons.IconResolver {
    override fun getIconByName(name: String?): Icon {
        // Null, empty or whitespace-only names return NO_ICON without calling the delegate.
        if (name.isNullOrBlank()) {
            return Icon.NO_ICON
        }
        val iconStyle = parseIconStyle(name)
        return findIcon(iconStyle) ?: Icon.NO_ICON
    }

    override fun getIcon(iconStyle: IconStyle): Icon {
        return findIcon(iconStyle) ?: Icon.NO_ICON
    }

    // "name:color" carries its color after the colon; plain names get the brand color
    fun parseIconStyle(name: String): IconStyle {
        // For example, "star:red" splits into ["star", "red"] and gives IconStyle("star",
        // resolveColor("red")).
        return if (name.contains(":")) {
            val parts = name.split(":")
            val tint = parts[1]
            IconStyle(parts[0], iconColorResolverFactory.resolveColor(tint))
        } else {
            IconStyle(name, "brand")
        }
    }

    override fun findIcon(iconStyle: IconStyle): Icon? {
        // Styles without a color are parsed again from their name
        val correctedIconStyle = if (iconStyle.color == null)
            iconStyle.name?.let(::parseIconStyle) ?: iconStyle else iconStyle
        return defaultIconResolver.findIcon(correctedIconStyle)
    }
}
