/*
 * Holds a team's name and image URL for display.
 */
package app.tips.model

data class TeamInfoModel(
    val teamName: String,
    val imageUrl: String,
)
