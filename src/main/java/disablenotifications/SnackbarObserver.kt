package disablenotifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import pairs.ValuePair

/** Shows the message of each pair on the screen of [fragment] (the disable-notifications screen for [tag] 0). */
class SnackbarObserver(private val fragment: Fragment, private val tag: Int) : Observer<ValuePair<String, String>> {
    override fun onChanged(value: ValuePair<String, String>) {
        val view = fragment.view ?: return
        Snackbar.make(view, value.first, Snackbar.LENGTH_LONG).show()
    }
}
