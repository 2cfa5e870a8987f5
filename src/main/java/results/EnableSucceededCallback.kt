package results

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity

/** The product's full tariff is on: the link screen has nothing more to do and closes. */
class EnableSucceededCallback(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : Observer<Void?> {

    override fun onChanged(value: Void?) {
        activity.finishAfterTransition()
    }
}
