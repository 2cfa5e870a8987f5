package icons

import ru.melrano.mobile.R

/** The icons that the templates service names in its errors, by name. */
object TemplateIcons {
    @JvmStatic
    fun all(): Map<String, Int> = mapOf(
        "card" to R.drawable.template_icon_card,
        "network" to R.drawable.network_error,
    )
}
