package iconconverter

import icons.Icon
import icons.IconResolver

/** Turns a widget's icon name into the icon that the resolver knows under it. */
object DebtListConverter {
    @JvmStatic
    fun toIcon(resolver: IconResolver, iconName: String?): Icon = resolver.getIcon(iconName)
}
