package receiptconverter

/**
 * Converts the self-employed receipts between their forms; the create-receipt launcher is given one
 * and calls nothing of it.
 */
class ReceiptConverter
