package navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The navigation (up) button of a screen's toolbar [view] ([kind] 0: back): goes back in the
 * activity that shows the toolbar.
 */
class NavigationClickListener(private val view: View, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        require(kind == 0) { "No navigation click of kind $kind" }
        var context: Context? = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.onBackPressed()
    }
}
