package onboardingclicks

import android.view.View
import androidx.fragment.app.DialogFragment

/** The onboarding sheet's second button: closes the sheet [fragment]. */
class ButtonClickListener(private val fragment: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
