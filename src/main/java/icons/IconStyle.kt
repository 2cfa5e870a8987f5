package icons

/**
 * Which icon to show: its drawable name and an optional variant (a colour or a theme attribute
 * name). The style id written as "name:variant" carries both.
 */
data class IconStyle(val iconName: String?, val variant: String?) {

    /** The icon's name, as a lookup key. */
    val key: String? get() = iconName

    val name: String? get() = iconName

    /** The variant, read as the icon's colour. */
    val color: String? get() = variant

    /** "name:variant", or the name alone when there is no variant. */
    fun styleId(): String? = if (variant == null) iconName else "$iconName:$variant"
}
