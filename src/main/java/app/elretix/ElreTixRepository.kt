/*
 * Fetches statistics and expenses from URLs supplied by the UrlRepository. Each call hands
 * BodyLoader.loadBodyOrThrow the URL, a mapper object, a DataException with its own message and
 * the IO dispatcher. The URL source is consulted on every request rather than cached here.
 */
package app.elretix

import app.ui.format.BodyLoader
import app.data.reports.ItemFactory
import app.elretix.repository.StatisticRepository
import app.elretix.repository.UrlRepository
import dispatchers.CoroutineDispatchers
import app.common.DetailsInfoLambda
import ru.melrano.mobile.core.exceptions.DataException

class ElreTixRepository(
    val apiMapper: ItemFactory,
    val urlRepository: UrlRepository,
    val dispatchers: CoroutineDispatchers
) : StatisticRepository {
    suspend fun getFinancialInfo(token: String?) = BodyLoader.loadBodyOrThrow(
        urlRepository.getFinInfoByLastYearUrl(),
        FinancialInfoLambda(0, this, token),
        DataException("ElreTixV2 getFinancialInfo empty exception"),
        dispatchers.io()
    )

    /**
     * Takes selectedDate before token, the reverse of getExpenses, and passes them in that order
     * to DetailsInfoLambda.
     */
    suspend fun getDetailsInfo(selectedDate: String?, token: String?) =
        BodyLoader.loadBodyOrThrow(
            urlRepository.getDetailedStatisticUrl(),
            DetailsInfoLambda(this, selectedDate, token, 1),
            DataException("ElreTixV2 getDetailsInfo empty exception"),
            dispatchers.io()
        )

    suspend fun getPageInfo() =
        BodyLoader.loadBodyOrThrow(
            urlRepository.getStatisticPageUrl(),
            SelectedProduct(this, 0),
            DataException("ElreTixV2 getPageInfo empty exception"),
            dispatchers.io()
        )

    /**
     * Builds a mode-0 StateHandler, which maps the body with mapExpenses, passing token and then
     * selectedDate.
     */
    suspend fun getExpenses(token: String?, selectedDate: String?) =
        BodyLoader.loadBodyOrThrow(
            urlRepository.getExpensesUrl(),
            StateHandler(this, token, selectedDate, 0),
            DataException("ElreTixV2 expenses empty exception"),
            dispatchers.io()
        )

    /**
     * Takes the same arguments as getExpenses but uses a different URL and a mode-0 ActionHandler,
     * which maps with mapPfmExpenses instead.
     */
    suspend fun getNewMethodExpenses(token: String?, selectedDate: String?) =
        BodyLoader.loadBodyOrThrow(
            urlRepository.getExpensesPfmUrl(),
            ActionHandler(this, token, selectedDate, 0),
            DataException("ElreTixV2 new method expenses empty exception"),
            dispatchers.io()
        )
}
