package app.vallera

import android.app.Activity
import android.content.Intent
import app.activity.listeners.ActivityListener
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.ValleRaEntryActivity

/** The insurance feature's router: once a screen is ready, it opens the ValleRa entry screen from it. */
class ValleRaNavigator : ActivityListener {
    override fun onActivityReady(activity: Activity) {
        activity.startActivity(Intent(activity, ValleRaEntryActivity::class.java))
    }
}
