package callback

import androidx.fragment.app.DialogFragment

/**
 * What a sheet's list does to its [fragment] once an item was picked, by [action]: 2 closes the
 * sheet; any other value leaves it open.
 */
class FragmentCallback(private val fragment: Any, private val action: Int) : Runnable {
    override fun run() {
        if (action == DISMISS) (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        const val DISMISS = 2
    }
}
