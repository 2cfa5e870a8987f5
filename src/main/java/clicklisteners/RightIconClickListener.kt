package clicklisteners

import android.view.View
import app.ui.header.HeaderViewFactory

/** The header's right icon: the bound screen handles the tap. */
class RightIconClickListener(val factory: HeaderViewFactory, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        factory.binding?.onRightIconClick()
    }
}
