package resolver

import ru.melrano.mobile.start.MelranoApplication

/** Finds the app's drawable that the back end names by [name] (an icon id); null where the app has none. */
object ResourceResolver {
    @JvmStatic
    fun resolve(name: String): Int? {
        val context = MelranoApplication.instance
        return context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
    }
}
