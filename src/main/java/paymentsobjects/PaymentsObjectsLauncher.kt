package paymentsobjects

import androidx.fragment.app.FragmentManager
import listitems.TextValue
import paymentobjectactions.CancelTaskAction
import paymentobjectactions.ConfirmTaskAction
import paymentobjectactions.PaymentObjectAction

/** Something the client pays for regularly (a vehicle, a flat), as the payment objects feature keeps it. */
data class PaymentObject(
    val id: String,
    val title: String,
    val subtitle: String,
)

/** Opens the payment objects feature's sheets and dialogs over a screen. */
interface PaymentsObjectsLauncher {
    fun showPaymentObjectSheet(
        fragmentManager: FragmentManager,
        action: PaymentObjectAction,
        title: TextValue? = null,
        subtitle: TextValue? = null,
    )

    fun showConfirmationDialog(
        fragmentManager: FragmentManager,
        title: TextValue,
        description: TextValue?,
        buttonText: TextValue,
        confirmAction: ConfirmTaskAction,
        confirmAnalyticsLabel: String,
        cancelAnalyticsLabel: String,
        cancelAction: CancelTaskAction,
    )
}
