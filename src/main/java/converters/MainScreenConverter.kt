/*
 * Turns a tips list response into the main screen model: fields of the team map fill the header,
 * the staff section title and the offer, hint and cancel texts, and each staff map becomes one
 * staff card in response order.
 */
package converters

import app.tips.model.StaffModel
import app.tips.model.StaffSectionModel
import app.tips.model.TeamInfoModel
import app.tips.model.TipsMainScreenModel
import tipsapi.TipsListResponse

/** Makes the tips main screen's model of a team page that the back end gave. */
class MainScreenConverter {
    fun convert(response: TipsListResponse): TipsMainScreenModel {
        val team = response.team
        // The header exists only when teamName is present, and the offer, hint and cancel texts
        // stay null when missing, while staff fields default to empty strings.
        return TipsMainScreenModel(
            teamInfo = team["teamName"]?.let { TeamInfoModel(it, team["imageUrl"].orEmpty()) },
            staffSection = StaffSectionModel(
                team["staffTitle"].orEmpty(),
                ArrayList(response.staff.map {
                    StaffModel(
                        qrId = it["qrId"].orEmpty(),
                        firstName = it["firstName"].orEmpty(),
                        secondName = it["secondName"].orEmpty(),
                        vacation = it["vacation"].orEmpty(),
                        imageUrl = it["imageUrl"].orEmpty(),
                    )
                }),
            ),
            offerText = team["offerText"],
            offerLink = team["offerLink"],
            offerTitle = team["offerTitle"],
            hintForFilter = team["hintForFilter"],
            cancelButtonText = team["cancelButtonText"],
        )
    }
}
