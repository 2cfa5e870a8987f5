/*
 * Opens the contract payments screen by starting ContractPaymentsActivity from the given activity,
 * with the contract id and contract title as string extras.
 */
package app.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.main.presentation.ContractPaymentsActivity

internal class ContractPaymentsNavigator : FragmentCallback {
    override fun notifyResult(
        activity: FragmentActivity,
        contractId: String,
        contractTitle: String,
        title: String
    ) {
        val intent = Intent(activity, ContractPaymentsActivity::class.java)
        intent.putExtra("EXTRA_CONTRACT_ID", contractId)
        intent.putExtra("EXTRA_CONTRACT_TITLE_ID", contractTitle)
        // The launch uses the caller's activity as its context, so no new-task flag is needed.
        activity.startActivity(intent)
    }
}
