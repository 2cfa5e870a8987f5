/*
 * A card model with an optional title, description and image resource name.
 */
package app.structure

data class IllustrationData(
    override val id: String?,
    val title: String?,
    val description: String?,
    val imageRes: String?,
) : CardModel()
