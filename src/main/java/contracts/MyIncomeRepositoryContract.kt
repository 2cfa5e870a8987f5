package contracts

import app.myincome.MyIncomePageInfoComboResponse
import app.myincome.ReceiptListComboResponse

/** Where "My income" loads its page and its receipts from. */
internal interface MyIncomeRepositoryContract {
    suspend fun loadMyIncome(): MyIncomePageInfoComboResponse

    suspend fun loadMyIncomeDetails(
        dateFrom: String,
        dateTo: String,
        offset: Int,
        limit: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        filter: String,
    ): ReceiptListComboResponse
}
