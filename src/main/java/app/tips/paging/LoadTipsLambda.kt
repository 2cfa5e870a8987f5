/*
 * Loads one page of tips for a team. The first page with an empty query is served from the cached
 * mainScreen when one exists, which skips the network. Otherwise, or when the cache is null,
 * fetchTips is called. Each error result is reported to analytics, with empty loads counted
 * separately from other failures.
 */
package app.tips.paging

import tipsresult.TipsResult
import app.tips.model.TipsMainScreenModel
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel

internal class LoadTipsLambda(
    private val offset: Int,
    private val query: String,
    private val repository: TipsRepository,
    private val teamQrId: String
) {
    suspend operator fun invoke(): TipsResult<TipsMainScreenModel, TipsErrorModel> {
        val _teamQrId = teamQrId
        val tipsRepository = repository
        val _query = query
        val _offset = offset
        // Both conditions must hold: offset 0 with query "a", or offset 20 with an empty query,
        // always goes to fetchTips.
        val result = if (_offset == 0 && (_query.isEmpty() == true)) {
            tipsRepository.mainScreen?.let { TipsResult.SuccessResult(it) }
                ?: TipsRepository.fetchTips(tipsRepository, _teamQrId, _offset, _query)
        } else {
            TipsRepository.fetchTips(tipsRepository, _teamQrId, _offset, _query)
        }

        if (result is TipsResult.ErrorResult) {
            if (result.error == TipsErrorModel.TipsEmptyErrorMessage) {
                tipsRepository.analyticsPlugin.trackEmptyLoad()
            } else {
                tipsRepository.analyticsPlugin.trackLoadError()
            }
        }

        return result
    }
}
