package fragmentcallbacks

import androidx.fragment.app.Fragment

/** The callbacks of the bill list's fragments, told apart by [caseIndex]: 4 is the bill list's filter button. */
class FragmentCallback(private val fragment: Fragment, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            4 -> Unit
        }
    }
}
