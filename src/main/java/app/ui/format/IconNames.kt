package app.ui.format

import icons.IconStyle
import java.util.Locale

/** The icon style of an icon the back end names (its "ds_" design-system prefix dropped, any case). */
fun resolveIconName(name: String): IconStyle =
    IconStyle(name.lowercase(Locale.ENGLISH).removePrefix("ds_"), null)
