package source

import app.tips.model.TipsMainScreenModel
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel
import tipsresult.TipsResult

/**
 * Where the tips screens get their pages of staff from, and the amount the user typed.
 */
interface TipsSource {

    /** Loads the page at [offset] of the team [teamQrId], filtered by [query]. */
    suspend fun requestTips(teamQrId: String, offset: Int, query: String): TipsResult<TipsMainScreenModel, TipsErrorModel>

    /** The paging source's name for [requestTips]. */
    suspend fun loadTips(teamQrId: String, offset: Int, query: String): TipsResult<TipsMainScreenModel, TipsErrorModel> =
        requestTips(teamQrId, offset, query)

    /** Keeps the amount the user entered for the next requests. */
    fun setAmount(amount: String)

    /** Forgets the amount and whatever was cached. */
    fun clear()
}
