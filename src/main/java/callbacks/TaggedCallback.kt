// Plain stand-in for the chat feature's tap callback (tag 23: the chat app bar's client info), as the chat is not in this app.
package callbacks

import android.view.View

/** A view tap that [target]'s screen handles under [tag]; the chat it belongs to is not in this app, so it does nothing. */
class TaggedCallback(private val target: Any?, private val tag: Int) : (View) -> Unit {
    override fun invoke(view: View) {}
}
