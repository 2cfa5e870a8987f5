package observers

import androidx.lifecycle.Observer
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDescription

/** Shows the alert a mobile-bank screen's view model sends ([screen] 1: the phone confirmation). */
class AlertDataObserver(private val activity: BaseActivity, private val screen: Int) : Observer<AlertDescription?> {
    override fun onChanged(value: AlertDescription?) {
        require(screen == 1) { "No alert is shown on screen $screen" }
        activity.showCustomDialog(value)
    }
}
