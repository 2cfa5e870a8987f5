/*
 * Opens EfsSafeBoxesHistoryActivity with the bean's efsId as an extra and always reports the
 * action as handled.
 */
package app.safebox

import android.app.Activity
import android.content.Intent
import app.efs.EfsActionContract
import app.efs.EfsBean
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.EfsSafeBoxesHistoryActivity

class SafeBoxesHistoryOpener : EfsActionContract {
    override fun openSafeBoxesHistory(activity: Activity, bean: EfsBean): Boolean {
        // The !! throws NullPointerException when efsId is null, so callers must pass a bean with
        // efsId set.
        val efsId = bean.efsId!!

        val intent = Intent(activity, EfsSafeBoxesHistoryActivity::class.java)
        intent.putExtra("AGREEMENT_NUM_EXTRA", efsId)
        // The activity is started for a result with request code 10.
        activity.startActivityForResult(intent, 10)
        return true
    }
}
