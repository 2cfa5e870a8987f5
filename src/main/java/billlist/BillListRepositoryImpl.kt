/*
 * Implements BillListSource by running each call on a dispatcher: bill list and detail loading use
 * the IO dispatcher, and animation loading uses the default one. fetchBillList turns every raw
 * bill into a display BillItem with a parsed date, a rounded amount and formatted text, and passes
 * the server's hasMore flag through.
 */
package billlist

import animation.AnimationData
import animation.AnimationLoaderRepository
import billconverter.BillListConverter
import billconverter.PageInfoConverter
import billpage.BillListPage
import billmodel.BillPageModel
import billpage.BillListPage.BillItem
import billlistdomain.BillListRepository
import dispatchers.CoroutineDispatchers
import formatting.AmountFormat
import formatting.DateTimeFormatting
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.withContext
import ru.melrano.mobile.R

class BillListRepositoryImpl(
    val repository: BillListRepository,
    val animationLoaderRepository: AnimationLoaderRepository,
    val dispatchers: CoroutineDispatchers,
    val pageInfoConverter: PageInfoConverter,
    val billListConverter: BillListConverter
) : BillListSource {

    override suspend fun fetchBillList(
        pageNumber: Int,
        pageSize: Int,
        dateForFrom: String?,
        dateForTo: String?,
        productType: String?,
        statusFilter: String?
    ): BillListPage = withContext(dispatchers.ioDispatcher()) {
        val converter = billListConverter
        // The repository takes product type and status before the dates, so the arguments are
        // reordered relative to this method's own order.
        val response = repository.getBillList(
            pageNumber,
            pageSize,
            productType,
            statusFilter,
            dateForFrom,
            dateForTo
        )

        val items = response.billList.map { bill ->
            val dateConverter = converter.dateConverter
            val date = dateConverter.parseDate(bill.createDate)
            // Unparseable amounts fall back to zero.
            val amount = bill.totalAmount.filterNot { it.isWhitespace() }.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // HALF_DOWN to two places turns 10.125 into 10.12 and 10.126 into 10.13.
            val scaledAmount = amount.setScale(2, RoundingMode.HALF_DOWN)
            val formattedAmount = converter.resourceManager.getString(
                R.string.semp_bill_list_amount,
                AmountFormat.format(scaledAmount, AmountFormat.DEFAULT)
            )
            BillItem(
                bill.id,
                bill.goodsNamesCompact,
                scaledAmount,
                formattedAmount,
                BillListConverter.toStatus(bill.billStatus.status, bill.billStatus.title),
                DateTimeFormatting.formatToTime(date.time),
                dateConverter.formatDate(date),
                date,
                bill.voice
            )
        }
        BillListPage(items, response.hasMore)
    }

    override suspend fun loadAnimation(
        assetFileName: String,
        animationName: String
    ): AnimationData? = withContext(dispatchers.defaultDispatcher()) {
        animationLoaderRepository.loadAnimation(
            "SempBillListViewModel",
            assetFileName,
            animationName
        )
    }

    override suspend fun loadBillDetails(): BillPageModel = withContext(dispatchers.ioDispatcher()) {
        // The loader receives this repository, and its load runs on the IO dispatcher.
        BillPageLoader(this@BillListRepositoryImpl).load()
    }
}
