package paymentorder

import app.loan.LoanModel

/** One row of a payment order's details: its [entry] (title and the line under it), clicks go to [listener]. */
class PaymentOrderMainEntryViewModel(
    @JvmField val entry: LoanModel,
    @JvmField val listener: Listener,
) {

    /** Told of a click on a row. */
    fun interface Listener {
        fun onEntryClicked(entry: PaymentOrderMainEntryViewModel)
    }
}
