/*
 * Turns an icon style id of the form "name:style" into an Icon. It tries a fixed name map first,
 * then drawable and attr lookups by name, and finally the default resolver.
 */
package app.image

import android.content.res.Resources
import icons.Icon
import icons.IconResolver
import icons.IconStyle
import resources.ResourceManager
import strings.TextChecks

class ResourceIconResolver(
    private val resourceManager: ResourceManager,
    private val defaultIconResolver: IconResolver
) : IconResolver {

    private val iconIdMap = mapOf(
        "ic_36_info" to R.drawable.ic_36_info,
        "CHECK_ORDER" to R.drawable.ic_ic_check_order,
        "ic_16_spasibo" to R.drawable.ic_16_spasibo,
        "infoCircle" to R.drawable.ic_20_information_circle
    )

    /**
     * A name that fails TextChecks.hasText gives ID_NULL without a lookup. Otherwise a name that
     * is not found is retried with the "ds_" prefix.
     */
    private fun findResourceId(name: String?, type: String): Int =
        when {
            TextChecks.hasText(name) -> {
                var id = resourceManager.getIdentifier(name, type)
                if (id == Resources.ID_NULL) {
                    id = resourceManager.getIdentifier("ds_$name", type)
                }
                id
            }
            else -> Resources.ID_NULL
        }

    @Deprecated(
        message = "используйте более гибкое provideIconOrNull",
        replaceWith = ReplaceWith("provideIconOrNull")
    )
    override fun provideIcon(iconStyleId: String?) = provideIconOrNull(IconStyle(iconStyleId, null))

    @Deprecated(
        message = "используйте более гибкое provideIconOrNull",
        replaceWith = ReplaceWith("provideIconOrNull")
    )
    override fun provideIcon(iconStyle: IconStyle): Icon = provideIconOrNull(iconStyle)

    /**
     * Without a colon, both halves are the whole id, so "star" looks up drawable "star" and attr
     * "star".
     */
    override fun provideIconOrNull(iconStyle: IconStyle): Icon {
        val iconStyleId = iconStyle.styleId()

        val iconName = iconStyleId?.substringBefore(":")

        // mapped icons always use the same attribute
        iconIdMap[iconName]?.let { return Icon(it, 2130970343) }

        val iconId = findResourceId(iconName, "drawable")

        if(iconId == Resources.ID_NULL) {
            // The default resolver gets the unsplit id; if it returns null, the result is NO_ICON.
            return defaultIconResolver.provideIconOrNull(IconStyle(iconStyleId, null)) ?: Icon.NO_ICON
        }

        val styleName = iconStyleId?.substringAfter(":")

        val styleId = findResourceId(styleName, "attr")

        return if (styleId == Resources.ID_NULL) {
            // An unknown style attribute leaves the icon with an empty attribute array.
            Icon(iconId, IntArray(0))
        } else {
            Icon(iconId, styleId)
        }
    }
}
