/*
 * Describes a survey option with a title, an image URL or resource, and whether it starts
 * selected.
 */
package tips.model

data class SurveyElementModel(
    val title: String,
    val imageUrl: String,
    val imageRes: String,
    val selectedDefault: Boolean
)
