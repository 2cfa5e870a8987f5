package app.zaldevan.navigation

import android.app.Activity
import app.efs.EfsActionContract
import app.efs.EfsBean
import intents.ActivityNavigator
import ru.melrano.mobile.feature.efs.qrquickpaymentssystem.impl.presentation.activity.ZaldeVanOperationDetailsActivity

class ZaldeVanDetailsNavigator : EfsActionContract {
    /**
     * Opens details only for "UfsFENMEVIK" forms with a non-blank efsId. It returns false otherwise,
     * and no activity is started.
     */
    override fun tryOpenDetails(activity: Activity, bean: EfsBean): Boolean {
        if (bean.form == "UfsFENMEVIK" && !bean.efsId.isNullOrBlank()) {
            ActivityNavigator.startActivity(
                activity,
                ZaldeVanOperationDetailsActivity::class.java,
                "documentId",
                bean.efsId ?: ""
            )
            return true
        }
        return false
    }
}
