/*
 * Turns icon and color name strings, optionally in "name:variant" form, into drawable names,
 * resource ids and theme tokens. parseIconSpec splits a spec, and resolveIconSpec builds on it by
 * aliasing the icon name and normalising the variant through mapIconAlias. The id lookups drop the
 * variant and a "ds_" prefix, then fall back to the caller's default id.
 */
package app.ui.format

import colors.ColorAttrIds
import drawables.DrawableIds
import icons.DrawableSpec
import icons.IconStyle
import ru.sber.nova.composecore.theming.NovaTokens
import java.util.Locale

object IconResolver {
    // Icon names mapped to the drawable names they are shown with.
    val drawableAliases =
        mapOf(
            "xIcons36X3624X24" to "ic_24_map",
            "24UniversalIc24Phone" to "ic_24_phone",
            "24UniversalIc24User" to "ic_24_user",
            "mainCase" to "mc_36_case",
            "mainAdd" to "mc_36_circle_plus",
            "ic_36_round_speech_bubble_exclamation" to "ds_ic_36_round_speech_bubble_exclamation",
        )

    /**
     * The plain name and the ds_-prefixed name both map to the same spec.
     */
    val drawableResources =
        mapOf(
            "ic_36_arrow_right_uturn" to DrawableSpec(2131233670, IntArray(0)),
            "ds_ic_36_arrow_right_uturn" to DrawableSpec(2131233670, IntArray(0)),
        )

    val colorResIds =
        mapOf(
            "transparent" to 2130969971,
            "yellow" to 2130972624,
        )

    fun resolveColorId(
        defaultId: Int,
        name: String,
    ): Int {
        // The name is lowercased before the prefix is removed, so "DS_Yellow:dark" becomes
        // "yellow".
        val key = name.substringBefore(':').lowercase(Locale.ENGLISH).removePrefix("ds_")
        return ColorAttrIds.all()[key] ?: defaultId
    }

    fun resolveDrawableId(
        defaultId: Int,
        name: String,
    ): Int {
        // Case is kept here, so only a lowercase "ds_" is removed: "ds_ic_24_map:x" gives
        // "ic_24_map", but "DS_ic_24_map" stays as it is.
        val key = name.substringBefore(':').removePrefix("ds_")
        return DrawableIds.all()[key] ?: defaultId
    }

    val tokensByKey =
        mapOf(
            "iconprimary" to NovaTokens.IconPrimary,
            "iconsecondary" to NovaTokens.IconSecondary,
            "iconsecondary2" to NovaTokens.IconSecondary2,
            "iconsecondaryconstant" to NovaTokens.IconSecondaryConstant,
            "icontertiary" to NovaTokens.IconTertiary,
            "iconbrand" to NovaTokens.IconBrand,
            "iconwarning" to NovaTokens.IconWarning,
            "iconcritical" to NovaTokens.IconCritical,
            "iconinverse" to NovaTokens.IconInverse,
            "iconinversesecondary" to NovaTokens.IconInverseSecondary,
            "iconconstant" to NovaTokens.IconConstant,
            "iconconstant2" to NovaTokens.IconConstant2,
            "iconaccent" to NovaTokens.IconAccent,
            "iconfill" to NovaTokens.IconFill,
            "iconbrandinverse" to NovaTokens.IconBrandInverse,
            "iconunspecified" to NovaTokens.IconUnspecified,
        )

    /**
     * Drops the "icon" prefix from variant names; "iconsecondary2" and "iconunspecified" have no
     * entry, so they pass through unchanged.
     */
    val iconAliases =
        mapOf(
            "iconprimary" to "primary",
            "iconsecondary" to "secondary",
            "iconsecondaryconstant" to "secondaryconstant",
            "icontertiary" to "tertiary",
            "iconbrand" to "brand",
            "iconwarning" to "warning",
            "iconcritical" to "critical",
            "iconinverse" to "inverse",
            "iconinversesecondary" to "inversesecondary",
            "iconconstant" to "constant",
            "iconconstant2" to "constant2",
            "iconaccent" to "accent",
            "iconfill" to "fill",
            "iconbrandinverse" to "brandinverse",
        )

    /**
     * Only the first two colon-separated parts are used, and blank parts become null, so ":dark"
     * gives no icon and variant "dark", while "a:b:c" drops "c".
     */
    fun parseIconSpec(name: String?): IconStyle {
        if (name == null) return IconStyle(null, null)
        val parts = name.split(':')
        val icon = parts.getOrNull(0)?.takeIf { it.isNotBlank() }
        val variant = parts.getOrNull(1)?.takeIf { it.isNotBlank() }
        return IconStyle(iconName = icon, variant = variant)
    }

    fun resolveIconSpec(style: IconStyle): IconStyle {
        val parsed = parseIconSpec(style.iconName)
        val iconName =
            parsed.iconName
                ?.let { drawableAliases[it] ?: it }
        // A variant embedded in the icon name wins over style.variant: iconName
        // "mainAdd:IconBrand" with variant "iconfill" gives "mc_36_circle_plus" and "brand".
        val variantFromIcon = parsed.variant?.let { mapIconAlias(it) }
        val variant =
            variantFromIcon
                ?: style.variant
                    ?.let { mapIconAlias(it) }
        return IconStyle(iconName = iconName, variant = variant)
    }

    fun getTokenOrDefault(
        key: String,
        default: NovaTokens,
    ): NovaTokens {
        // The match is case-insensitive, and unknown keys return the caller's default.
        return tokensByKey[key.lowercase()] ?: default
    }

    fun mapIconAlias(name: String?): String? {
        // The lookup ignores case, but a miss returns the original string with its case intact,
        // and null stays null.
        return name
            ?.lowercase(Locale.ENGLISH)
            ?.let { iconAliases[it] }
            ?: name
    }
}
