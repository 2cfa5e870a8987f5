package presenter

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The screen that shows a widget's dialogs. */
class DialogHost(private val context: Context) {
    /** Shows [fragment] over the screen under [tag]; [requestKey] names the widget that asked for it. */
    fun showFragment(fragment: DialogFragment, tag: String, requestKey: String) {
        fragment.show((context as FragmentActivity).supportFragmentManager, tag)
    }
}
