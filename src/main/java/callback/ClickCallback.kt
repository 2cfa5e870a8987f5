package callback

import android.view.View

/**
 * The click listener a data binding sets on its views: hands each click to the binding ([listener])
 * with the [sourceId] that tells the binding which of its views was clicked.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    /** The binding that receives its views' clicks. */
    interface Listener {
        fun onCallbackClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) = listener.onCallbackClick(sourceId, view)
}
