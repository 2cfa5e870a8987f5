/*
 * Implements the result callback by opening ServiceOperationActivity from the given activity and
 * passing the service id under the "serviceIdKey" extra.
 */
package app.callback

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity

class ServiceOperationNavigator : ResultCallback {
    
    override fun onResult(activity: FragmentActivity, serviceId: String) {
        val intent = Intent(activity, ServiceOperationActivity::class.java).apply {
            putExtra("serviceIdKey", serviceId)
        }
        activity.startActivity(intent)
    }

}
