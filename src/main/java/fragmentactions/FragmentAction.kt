package fragmentactions

import androidx.fragment.app.Fragment

/**
 * The actions without arguments of the bill list's fragments, told apart by [caseIndex]: 3 is the
 * bill list's back, which closes the list.
 */
class FragmentAction(private val fragment: Fragment, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            3 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
