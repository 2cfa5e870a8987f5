/*
 * Activity result contract that opens AutoConnectOffboardingActivity with no input and reports
 * true only when that activity finishes with RESULT_OK.
 */
package autoconnect.offboarding

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect.AutoConnectOffboardingActivity

class AutoConnectOffboardingContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, AutoConnectOffboardingActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other code, cancellation included, gives false; the returned intent is never read.
        return resultCode == RESULT_OK
    }
}
