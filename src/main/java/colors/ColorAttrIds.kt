package colors

import ru.melrano.mobile.R

/** The app's colour attributes by lowercase name ("yellow" -> R.attr.yellow). */
object ColorAttrIds {
    private val byName: Map<String, Int> by lazy {
        R.attr::class.java.fields.associate { it.name.lowercase() to it.getInt(null) }
    }

    fun all(): Map<String, Int> = byName
}
