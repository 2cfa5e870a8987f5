package receiptservice

/** The self-employed receipts' service, bound to one URL by the request factory. */
interface ReceiptApiService
