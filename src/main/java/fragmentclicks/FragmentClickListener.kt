package fragmentclicks

import android.view.View
import androidx.fragment.app.DialogFragment

/** The click that closes the sheet [fragment] (the statements onboarding's first button on its last page). */
class FragmentClickListener(private val fragment: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
