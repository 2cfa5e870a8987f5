package colors

/** Turns a colour key of the back end into the id of the app's colour attribute (0 when none). */
interface ColorIdResolver {
    fun resolveColorId(encodedKey: String): Int
}

/** Resolves a colour key by the app's colour attributes of that name ("iconSecondary" -> R.attr.iconSecondary); 0 when none. */
class DefaultColorResolver {
    fun resolve(key: String): Int = ColorAttrIds.all()[key.lowercase()] ?: 0
}

/** Turns an employer's colour template key into its pair of colours. */
interface ColorResolver {
    fun getColorPair(encodedColorTemplate: String): EmployerColor
}

/** An employer's colours: the background colour resource and the text colour resource on it (0: the theme's own). */
data class EmployerColor(val backgroundColor: Int, val textColor: Int) {
    companion object {
        /** No colours of its own: the theme's colours are used. */
        @JvmField
        val DEFAULT = EmployerColor(0, 0)
    }
}
