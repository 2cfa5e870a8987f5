/*
 * Carries the header's name, optional purpose and image URL for display.
 */
package tips.details

data class TipsDetailsScreenHeaderUiModel(
    val name: String,
    val purpose: String?,
    val imageUrl: String,
)
