package results

import android.content.Intent
import androidx.fragment.app.Fragment

/** An activity or fragment that takes the result a dialog hands back when it closes. */
interface DialogResultListener {
    fun onDialogResult(dialog: Fragment, result: Intent)
}
