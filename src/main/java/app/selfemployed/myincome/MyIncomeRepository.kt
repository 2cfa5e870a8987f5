/*
 * Loads the My Income page and its receipt list on the io dispatcher. Each method reads its URL
 * from urlRepository and calls the matching apiMapper request. An empty URL or any failed response
 * becomes SempMyIncomeEmptyException. Otherwise the body is cast to the expected response type.
 * The two loads share no state and can run in any order.
 */
package app.selfemployed.myincome

import mapper.MyIncomeApiMapper
import dispatchers.CoroutineDispatchers
import contracts.MyIncomeRepositoryContract
import contracts.MyIncomeUrlsContract
import app.myincome.MyIncomePageInfoComboResponse
import app.myincome.ReceiptListComboResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.data.exception.SempMyIncomeEmptyException
import kotlinx.coroutines.withContext

/**
 * Загрузка данных «Мой доход»; пустой адрес или неуспешный ответ дают [SempMyIncomeEmptyException].
 */
internal class MyIncomeRepository(
    val apiMapper: MyIncomeApiMapper,
    val urlRepository: MyIncomeUrlsContract,
    val dispatchers: CoroutineDispatchers,
) : MyIncomeRepositoryContract {

    override suspend fun loadMyIncome(): MyIncomePageInfoComboResponse {
        return withContext(dispatchers.io()) {
            val url = urlRepository.getPageUrl()
            // An empty URL, which MyIncomeUrls returns when the setting is missing, stops the load
            // before any request is made.
            if (url.length <= 0) {
                throw SempMyIncomeEmptyException()
            }
            val response = apiMapper.requestPage(url)
            // All four checks must pass: transport success, the efs success flag, no error and a
            // non-null body. Every failure throws the same exception, so callers cannot tell the
            // causes apart.
            if (!response.isSuccess || !response.efsResponseSuccess || response.error != null || response.body == null) {
                throw SempMyIncomeEmptyException()
            }
            // This is an unchecked cast, so a body of another type throws ClassCastException.
            response.body as MyIncomePageInfoComboResponse
        }
    }

    override suspend fun loadMyIncomeDetails(
        dateFrom: String,
        dateTo: String,
        offset: Int,
        limit: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        filter: String,
    ): ReceiptListComboResponse {
        return withContext(dispatchers.io()) {
            val url = urlRepository.getReceiptListUrl()
            if (url.length <= 0) {
                throw SempMyIncomeEmptyException()
            }
            // The argument order differs from the method's parameters: offset, limit and url come
            // first, then the dates, the filter and the two flags.
            val response = apiMapper.requestReceiptList(offset, limit, url, dateFrom, dateTo, filter, firstFlag, secondFlag)
            if (!response.isSuccess || !response.efsResponseSuccess || response.error != null || response.body == null) {
                throw SempMyIncomeEmptyException()
            }
            response.body as ReceiptListComboResponse
        }
    }
}
