package contracts

/** Where the "My income" requests go: each getter returns the configured URL, empty when unset. */
interface MyIncomeUrlsContract {
    fun getReceiptListUrl(): String

    fun getPageUrl(): String

    fun getTransferDetailsUrl(): String
}
