package paymentsandtransfers

import java.io.Serializable

/** Where the payments and transfers screen was opened from, as a link's extras carry it. */
interface PaymentsAndTransfersSource : Serializable

/** The payment a link's extras hand on to the payments screen. */
interface PaymentArgument : Serializable
