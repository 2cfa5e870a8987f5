package iconlookup

import icons.Icon
import icons.IconResolver
import icons.IconStyle
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/**
 * The icon that a widget's `icon` property names, as [iconResolver] finds it; [default] when the
 * property is missing or names no icon the resolver knows.
 */
fun resolveIcon(iconResolver: IconResolver, icon: PropertyValue?, default: Icon?): Icon? =
    icon?.value?.let { iconResolver.findIcon(IconStyle(it, null)) } ?: default
