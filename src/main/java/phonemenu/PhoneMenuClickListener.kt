package phonemenu

import androidx.fragment.app.DialogFragment
import app.dialog.DialogActionBase
import app.list.adapter.SelectionListener

/** A tap on a phone menu row: the row's action runs on the menu [dialog]. */
class PhoneMenuClickListener(private val dialog: DialogFragment) : SelectionListener {

    override fun onSelected(dialogActionBase: DialogActionBase?) {
        dialogActionBase?.apply(dialog)
    }
}
