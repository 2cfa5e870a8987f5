package receiptloader

import receipt.ReceiptStatusApi

/** What a self-employed workflow screen hands its setup for the receipt it makes: the result's router, and the multi-receipt's city and KBK. */
data class ReceiptLoaderConfig(
    val router: ReceiptStatusApi,
    val orgCity: String?,
    val kbk: String?,
)
