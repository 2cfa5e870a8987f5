package navigation

/** Opens the screens that the cancel-receipt workflow leads to. */
interface SempCancelReceiptNavigator
