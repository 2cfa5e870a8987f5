/*
 * Bundles the main screen data; every field except the staff section may be null.
 */
package app.tips.model

data class TipsMainScreenModel(
    val teamInfo: TeamInfoModel?,
    val staffSection: StaffSectionModel,
    val offerText: String?,
    val offerLink: String?,
    val offerTitle: String?,
    val hintForFilter: String?,
    val cancelButtonText: String?,
)
