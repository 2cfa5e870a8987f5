/*
 * Loads tips pages, recipient details and commission amounts from the API, switching to the
 * dispatcher from CoroutineDispatchers and starting the loading animation before each request.
 * Every outcome is wrapped as a success or error result instead of being thrown, and server errors
 * keep their title, text and code. The repository also keeps the entered amount, which is sent
 * with details requests, and the first unfiltered page as the main screen; clear resets both.
 */
package app.tips.paging

import analytics.AnalyticsPlugin
import tipsapi.TipsServiceApi
import app.tips.model.TipsMainScreenModel
import converter.DetailsScreenConverter
import converters.MainScreenConverter
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import loading.LoadingAnimationRepository
import tipsresult.TipsResult
import commission.CommissionError
import tips.model.TipsDetailsScreenModel
import java.math.BigDecimal
import tipsresult.TipsResult.ErrorResult
import tipsresult.TipsResult.SuccessResult
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel
import source.TipsSource

internal class TipsRepository(
    internal val apiMapper: TipsServiceApi,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val mainScreenConverter: MainScreenConverter,
    internal val analyticsPlugin: AnalyticsPlugin,
    detailsScreenConverter: DetailsScreenConverter,
    internal val loadingAnimationRepository: LoadingAnimationRepository
) : TipsSource {

    internal var amount: String? = null
    var mainScreen: TipsMainScreenModel? = null

    override suspend fun requestTips(teamQrId: String, offset: Int, query: String) =
        withContext(coroutineDispatchers.getDispatcher()) {
            // Only the first page shows the loading animation; later pages load without it.
            if (offset == 0) {
                loadingAnimationRepository.requestLoading()
            }
            fetchTips(teamQrId, offset, query)
        }

    suspend fun requestDetails(searchKey: String) =
        withContext(coroutineDispatchers.getDispatcher()) {
            loadingAnimationRepository.requestLoading()
            fetchDetails(searchKey)
        }

    suspend fun requestMainScreen(teamQrId: String) =
        withContext(coroutineDispatchers.getDispatcher()) {
            loadingAnimationRepository.requestLoading()
            // The main screen is the first page with an empty query, which is also the page that
            // fetchTips caches in mainScreen.
            fetchTips(teamQrId, 0, "")
        }

    suspend fun fetchInfo(commissionRequestId: String, currency: String) =
        withContext(coroutineDispatchers.getDispatcher()) {
            loadingAnimationRepository.requestLoading()
            fetchCommissionAmount(currency, commissionRequestId)
        }

    override fun setAmount(amount: String) {
        this.amount = amount
    }

    override fun clear() {
        amount = null
        mainScreen = null
    }

    fun getAmount(): String? = amount

    private fun fetchTips(teamQrId: String, offset: Int, query: String): TipsResult<TipsMainScreenModel, TipsErrorModel> {
        return try {
            // A null body is reported as the empty error, the same result as an exception without
            // a server error body.
            val response = apiMapper.getTips(offset, teamQrId, query).body
            if (response != null) {
                val mainScreenModel = mainScreenConverter.convert(response)
                // Only the first page with no search query is cached, so paging or searching
                // leaves the main screen unchanged.
                if (offset == 0 && query.isEmpty()) {
                    mainScreen = mainScreenModel
                }
                SuccessResult(mainScreenModel)
            } else {
                ErrorResult(TipsErrorModel.TipsEmptyErrorMessage)
            }
        } catch (e: Throwable) {
            ErrorResult(e.toErrorModel())
        }
    }

    private fun fetchDetails(individualId: String): TipsResult<TipsDetailsScreenModel, TipsErrorModel> = try {
        // A null or empty amount is sent as null, so details are requested without an amount.
        apiMapper.getInfo(individualId, if (amount.isNullOrEmpty()) null else amount).body
            ?.let { SuccessResult(DetailsScreenConverter.convert(it)) }
            ?: ErrorResult(TipsErrorModel.TipsEmptyErrorMessage)
    } catch (e: Throwable) {
        ErrorResult(e.toErrorModel())
    }

    private fun fetchCommissionAmount(currency: String, commissionRequestId: String): TipsResult<BigDecimal, CommissionError> = try {
        apiMapper.getCommission(commissionRequestId, currency).body
            ?.let { SuccessResult(it.amountCommission) }
            ?: ErrorResult(CommissionError.DefaultError)
    } catch (e: Throwable) {
        // Any failure, including a server error with its own message, collapses to the default
        // commission error.
        ErrorResult(CommissionError.DefaultError)
    }

    private fun Throwable.toErrorModel(): TipsErrorModel {
        // Only an EfsServerException carrying an error body yields a detailed message, and a
        // missing code becomes an empty string.
        val error = if (this is EfsServerException) response.error else null
        return if (error != null) {
            TipsErrorModel.TipsErrorMessage(
                error.title,
                error.text,
                error.code ?: ""
            )
        } else {
            TipsErrorModel.TipsEmptyErrorMessage
        }
    }

    /** The error model of [e], for the paging loaders. */
    internal fun toErrorModel(e: Throwable): TipsErrorModel = e.toErrorModel()

    /**
     * The companion fetchTips calls the private loader directly, on the caller's coroutine context
     * and without requesting the loading animation.
     */
    companion object {
        /** Loads a page through [repository], as its own request methods do. */
        internal fun fetchTips(repository: TipsRepository, teamQrId: String, offset: Int, query: String) =
            repository.fetchTips(teamQrId, offset, query)
    }
}
