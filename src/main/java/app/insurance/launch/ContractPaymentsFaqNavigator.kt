/*
 * Opens the contract payments FAQ screen from the given activity, passing the FAQ code and
 * contract title as string extras.
 */
package app.insurance.launch

import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.faq.presentation.ContractPaymentsFaqActivity

class ContractPaymentsFaqNavigator : InsuranceLauncher {

    override fun launch(activity: Activity, faqCode: String, contractTitle: String) {
        // An explicit intent, so only ContractPaymentsFaqActivity is targeted.
        val intent = Intent(activity, ContractPaymentsFaqActivity::class.java)
        intent.putExtra("EXTRA_FAQ_CODE", faqCode)
        intent.putExtra("EXTRA_CONTRACT_TITLE", contractTitle)
        activity.startActivity(intent)
    }
}
