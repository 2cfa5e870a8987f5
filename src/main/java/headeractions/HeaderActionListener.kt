package headeractions

import android.view.View
import androidx.fragment.app.DialogFragment

/** The header's action button of the statements' period calendar: closes the sheet [fragment]. */
class HeaderActionListener(private val fragment: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
