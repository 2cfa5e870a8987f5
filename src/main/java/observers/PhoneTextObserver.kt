package observers

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.mobilebank.impl.R

/** Shows the phone text a mobile-bank screen's view model sends ([screen] 1: the phone confirmation). */
class PhoneTextObserver(private val activity: Activity, private val screen: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        require(screen == 1) { "No phone text is shown on screen $screen" }
        activity.findViewById<TextView>(R.id.confirm_phone_text).text = value
    }
}
