package cashout

/** The QR cash-out's service, as the feature's inner API hands it out: it makes the screen's view model. */
interface QrCashoutService {
    fun createViewModel(): QrCashoutViewModel
}
