package searchsource

import paymentsandtransfers.PaymentsAndTransfersSource

/** What the requisites search reports as its source. */
sealed class SearchSource {
    /** Opened without a source of its own. */
    object Default : SearchSource()

    /** Opened from the payments and transfers screen, from [source]. */
    data class PaymentsAndTransfers(val source: PaymentsAndTransfersSource) : SearchSource()

    companion object {
        /** The search source of a payments and transfers [source]; [Default] without one. */
        @JvmStatic
        fun from(source: PaymentsAndTransfersSource?): SearchSource =
            source?.let { PaymentsAndTransfers(it) } ?: Default
    }
}
