package icon

import icons.Icon2
import ru.sber.nova.components.icon.Icon

/** Turns a resolved [Icon2] into the design system's [Icon] that screens show. */
object IconMapper {
    @JvmStatic
    fun toIcon(icon: Icon2): Icon = icon.designIcon
}
