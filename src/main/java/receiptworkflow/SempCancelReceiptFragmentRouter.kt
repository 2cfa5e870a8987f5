package receiptworkflow

/**
 * Routes the cancel-receipt workflow's screens; it holds the address of the animation shown while a
 * cancel that started from a receipt runs (null for a cancel from the history of operations).
 */
class SempCancelReceiptFragmentRouter {
    var urlLottieAnimation: String? = null
}
