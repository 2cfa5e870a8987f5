package mappers

import app.tips.model.TipsMainScreenModel
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.tips.impl.R

/** One employee in the team's list. */
data class TipsStaffUi(val id: String, val name: String, val position: String)

/** What the tips main screen shows of a team. */
data class TipsMainUi(
    val title: String,
    val staffTitle: String,
    val staff: List<TipsStaffUi>,
    val offerText: String?,
    val searchHint: String,
)

/** Makes the tips main screen's content of a team's page. */
class ContentMapper(private val resourceManager: ResourceManager) {
    fun map(model: TipsMainScreenModel): TipsMainUi = TipsMainUi(
        title = model.teamInfo?.teamName ?: resourceManager.getString(R.string.tips_title),
        staffTitle = model.staffSection.title,
        staff = model.staffSection.staffList.map {
            TipsStaffUi(it.qrId, "${it.firstName} ${it.secondName}".trim(), it.vacation)
        },
        offerText = model.offerText,
        searchHint = model.hintForFilter ?: resourceManager.getString(R.string.tips_search),
    )
}
