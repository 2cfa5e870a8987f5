package dsicons

import ru.melrano.mobile.feature.efs.selfemployed.impl.R

/**
 * Design-system icon names (lower case, without the "ds_" prefix) mapped to their drawables.
 */
object DsIconMap {
    private val icons: Map<String, Int> = mapOf(
        "card" to R.drawable.collazh_recurrent_payment,
    )

    fun getIcons(): Map<String, Int> = icons
}
