package clicklisteners

import android.app.Activity
import android.view.View
import app.ui.header.HeaderViewFactory

/** The header's back button: the bound screen handles it, or else the screen goes back. */
class BackClickListener(val factory: HeaderViewFactory, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        factory.binding?.onBackClick() ?: (view.context as? Activity)?.onBackPressed()
    }
}
