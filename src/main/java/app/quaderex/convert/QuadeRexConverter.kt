/*
 * Builds ProfileConnectedPackageItem values from a FavorKitsResponse, resolving each entry's icon
 * through IconResolver. A missing node anywhere along the response path gives an empty list
 * instead of an error.
 */
package app.quaderex.convert

import favorkits.FavorKitsResponse
import icons.IconResolver
import converter.Converter
import profile.packages.ProfileConnectedPackageItem

class QuadeRexConverter(
    val iconResolver: IconResolver,
) : Converter<FavorKitsResponse, List<ProfileConnectedPackageItem>> {

    override fun convert(from: FavorKitsResponse): List<ProfileConnectedPackageItem> {
        val references = from.body?.output?.references
        val items = ArrayList<ProfileConnectedPackageItem>()
        // If body, output, references or clientFavorKits is null, the still-empty list is
        // returned.
        val clientFavorKits = references?.clientFavorKits ?: return items
        // Each entry is destructured by its first component, and null entries are skipped, so the
        // output can be shorter than the input. A missing id, name or price becomes a blank
        // string, while the description and style fields pass through as they are.
        clientFavorKits.items?.forEach { (quadeRex) ->
            if (quadeRex != null) {
                val id = quadeRex.id ?: ""
                val name = quadeRex.name ?: ""
                val price = quadeRex.price ?: ""
                val iconDrawable = iconResolver.resolve(quadeRex.icon)
                items += ProfileConnectedPackageItem(
                    iconDrawable = iconDrawable.resId,
                    id = id,
                    title = name,
                    description = quadeRex.additionalDescription,
                    descriptionType = quadeRex.additionalDescriptionStyle,
                    priceText = price,
                    priceType = quadeRex.style
                )
            }
        }
        return items
    }
}
