package buttons

import android.app.Activity
import android.view.View
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity

/**
 * The click action of a screen's first button, chosen by [kind] (the number its screen gives).
 * [MAIN_PHONE_ASSIGNMENT]: the main-phone assignment warning goes on to the main-phone workflow for
 * the phone it was opened with (its "phoneNumber" extra, which the warning itself never reads), and
 * closes.
 */
class FirstButtonClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    @Suppress("DEPRECATION")
    override fun onClick(view: View?) {
        when (kind) {
            MAIN_PHONE_ASSIGNMENT -> {
                val phoneNumber = activity.intent.getStringExtra("phoneNumber")
                val intent = if (phoneNumber != null) {
                    MainPhoneNumberWorkflowActivity.Launcher.createIntentWithPhoneNumber(activity, phoneNumber)
                } else {
                    MainPhoneNumberWorkflowActivity.Launcher.createIntent(activity)
                }
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    companion object {
        const val MAIN_PHONE_ASSIGNMENT = 6
    }
}
