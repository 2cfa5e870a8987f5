/*
 * Requests the commission for a request id and currency and returns amountCommission on success. A
 * null body and any thrown error both collapse into CommissionError.DefaultError, so callers
 * cannot tell them apart.
 */
package app.tips.paging

import tipsresult.TipsResult
import commission.CommissionError
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

internal class LoadCommissionAmountLambda(
    private val repository: TipsRepository,
    private val commissionRequestId: String,
    private val currency: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TipsResult<BigDecimal, CommissionError> {
        val repository = repository
        val commissionRequestId = commissionRequestId
        val currency = currency

        return try {
            val apiResponse = repository.apiMapper.getCommission(commissionRequestId, currency)
            val commissionResponse = apiResponse.body

            if (commissionResponse != null) {
                TipsResult.SuccessResult(commissionResponse.amountCommission)
            } else {
                TipsResult.ErrorResult(CommissionError.DefaultError)
            }

        } catch (e: Throwable) {
            TipsResult.ErrorResult(CommissionError.DefaultError)
        }
    }
}
