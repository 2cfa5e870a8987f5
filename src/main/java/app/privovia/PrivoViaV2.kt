/*
 * Holds a titled list of product choices with the selected resource id.
 */
package app.privovia

data class PrivoViaV2(
    val selectedResourceId: String,
    val title: String,
    val subtitle: String?,
    val items: ArrayList<ChooseProductV2>
)
