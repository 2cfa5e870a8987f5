package icons

/**
 * The design system's icons by name, as the screens look them up: a name lowercased and without
 * its "ds_" prefix gives the app's drawable of that name (a name with no drawable gives none).
 */
object IconRegistry {

    private val icons: Map<String, Int> by lazy {
        ru.melrano.mobile.R.drawable::class.java.fields.associate { it.name to it.getInt(null) }
    }

    fun icons(): Map<String, Int> = icons

    fun iconMap(): Map<String, Int> = icons

    fun iconsByName(): Map<String, Int> = icons

    @JvmName("getIconsByName")
    fun getIcons(): Map<String, Int> = icons
}
