package app.ui.click

import android.view.View

/** Hands each click on to [listener]. */
class OnClickListenerWrapper(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onClick(view)
    }
}
