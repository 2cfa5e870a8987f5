package receiptaction

/** What a cancel-receipt request was started from: the receipt's details screen or the receipt list. */
enum class ReceiptAction {
    CANCEL_FROM_RECEIPT,
    CANCEL_FROM_LIST,
}
