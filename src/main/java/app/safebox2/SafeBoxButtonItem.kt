/*
 * A list block that reports each button click by sending a null event through the shared
 * buttonClickHandler.
 */
package app.safebox2

import android.view.View
import blocks.BlockViewModel
import viewmodel.LiveEvent

public class SafeBoxButtonItem(public final val buttonClickHandler: LiveEvent<Void?>) : BlockViewModel() {
    public val clickListener: View.OnClickListener = View.OnClickListener {
        buttonClickHandler.sendEvent(null)
    }

    public override fun getViewType(): Int {
        return 67
    }
}
