package cashout

/** The QR cash-out's service, as the feature's inner API hands it out. */
interface QrCashoutService
