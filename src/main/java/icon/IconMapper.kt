package icon

import ru.sber.nova.components.icon.Icon

/** Turns a resolved [icons.Icon] into the design system's [Icon] that screens show. */
object IconMapper {
    @JvmStatic
    fun toIcon(icon: icons.Icon): Icon = icon.designIcon
}
