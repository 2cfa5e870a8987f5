package colortokens

import ru.melrano.mobile.R

/**
 * The app's colour tokens by name: each colour resource of the app under its lower-case name, so
 * a design-system token name (without its "ds_" prefix) finds its colour id.
 */
object ColorTokenRegistry {

    private val ids: Map<String, Int> by lazy {
        R.color::class.java.fields.associate { it.name.lowercase() to it.getInt(null) }
    }

    fun colorIds(): Map<String, Int> = ids
}
