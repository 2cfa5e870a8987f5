package listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The click on the button of a QR world-wide page ([kind] 3, the page's only button, as on the
 * onboarding page): closes the page.
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        close(fragment)
    }

    companion object {
        /** Pops the page off its manager's back stack, or finishes its activity when the page is the last one. */
        @JvmStatic
        fun close(fragment: Fragment) {
            val manager = fragment.parentFragmentManager
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                fragment.activity?.finish()
            }
        }
    }
}
