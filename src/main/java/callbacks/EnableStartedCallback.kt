package callbacks

import android.view.View
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity

/** The full-tariff check started: the link screen shows its progress. */
class EnableStartedCallback(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : Observer<Void?> {

    override fun onChanged(value: Void?) {
        activity.findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
    }
}
