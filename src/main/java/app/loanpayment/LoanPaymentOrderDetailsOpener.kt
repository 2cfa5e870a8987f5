/*
 * Opens the loan payment order details fragment in the dialog container, passing the payment order
 * id as a fragment argument.
 */
package app.loanpayment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanPaymentOrderDetailsFragment

class LoanPaymentOrderDetailsOpener : DialogShower {

    override fun show(fragmentManager: FragmentManager, paymentOrderId: String) {
        val transaction = fragmentManager.beginTransaction()
        // Puts the details fragment into the dialog container with no tag
        transaction.j(
            LoanPaymentOrderDetailsFragment().apply {
                // The id goes into fragment arguments, so it is kept when Android recreates the
                // fragment.
                arguments = Bundle().also {
                    it.putString("ARG_PAYMENT_ORDER_ID", paymentOrderId)
                }
            },
            null,
            R.id.dialog_container
        )
        // The commit is asynchronous, so the fragment is not attached yet when this method
        // returns.
        transaction.commit()
    }
}
