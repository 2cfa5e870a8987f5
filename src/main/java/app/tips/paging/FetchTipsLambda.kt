/*
 * Fetches tips details for a team QR id and converts the response body into a screen model. A null
 * body becomes TipsEmptyErrorMessage, and any thrown error is mapped through
 * repository.toErrorModel. Each error result is reported to analytics before it is returned, with
 * empty fetches counted separately from other failures.
 */
package app.tips.paging

import tipsresult.TipsResult
import converter.DetailsScreenConverter
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel
import tips.model.TipsDetailsScreenModel
import kotlinx.coroutines.CoroutineScope

internal class FetchTipsLambda(
    private val repository: TipsRepository,
    private val teamQrId: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TipsResult<TipsDetailsScreenModel, TipsErrorModel> {
        val repository = repository
        val teamQrId = teamQrId
        val cashId = repository.amount

        val result = try {
            // A null or empty repository.amount is sent as null, so the request carries an amount
            // only when one is set.
            val apiResponse = repository.apiMapper.getInfo(teamQrId, if (cashId.isNullOrEmpty()) null else repository.amount)
            val tipsResponse = apiResponse.body

            if (tipsResponse != null) {
                val requisite = DetailsScreenConverter.convert(tipsResponse)
                TipsResult.SuccessResult(requisite)
            } else {
                TipsResult.ErrorResult(TipsErrorModel.TipsEmptyErrorMessage)
            }
        } catch (e: Throwable) {
            TipsResult.ErrorResult(repository.toErrorModel(e))

        }

        // Errors are split by kind: only TipsEmptyErrorMessage, from a null body, counts as an
        // empty fetch; every other error counts as a fetch error.
        if (result is TipsResult.ErrorResult) {
            if (result.error == TipsErrorModel.TipsEmptyErrorMessage) {
                repository.analyticsPlugin.trackEmptyFetch()
            } else {
                repository.analyticsPlugin.trackFetchError()
            }
        }
        return result
    }

}
