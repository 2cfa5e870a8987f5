package loader

import receiptstatus.ReceiptStatusApi

/**
 * The receipt status API of a receipt being created: [origin] for everything, with the loader's
 * Lottie animation [lottieUrl] and its [text] that the request asked to show while it runs.
 */
class ReceiptStatusApiWithLoader(
    val origin: ReceiptStatusApi,
    val lottieUrl: String?,
    val text: String?,
) : ReceiptStatusApi by origin
