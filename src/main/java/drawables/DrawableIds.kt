package drawables

import ru.melrano.mobile.R

/** The app's drawables by their exact resource name. */
object DrawableIds {
    private val byName: Map<String, Int> by lazy {
        R.drawable::class.java.fields.associate { it.name to it.getInt(null) }
    }

    fun all(): Map<String, Int> = byName
}
