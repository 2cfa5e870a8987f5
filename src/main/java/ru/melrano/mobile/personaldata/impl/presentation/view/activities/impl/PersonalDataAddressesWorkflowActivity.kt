// Plain stand-in: the personal-data feature's address workflow is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The workflow that adds or edits an address. */
class PersonalDataAddressesWorkflowActivity : AppCompatActivity() {
    companion object {
        /** A new address of [addressTypes], for [actionType]. */
        @JvmStatic
        fun createIntent(context: Context, addressTypes: String, actionType: String?): Intent =
            Intent(context, PersonalDataAddressesWorkflowActivity::class.java)
                .putExtra("flowNameParam", "addressNewMobile")
                .putExtra("addressType", addressTypes)
                .putExtra("actionType", actionType)
                .putExtra("IsNewAddress", true)
    }
}
