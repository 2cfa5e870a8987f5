package receiptnavigation

/** Opens the screens that follow the receipt form (made by the NorneLix component). */
interface ReceiptNavigator
