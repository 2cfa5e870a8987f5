/*
 * Clears a stories container, finds its activity, makes the socket's view through the given or
 * default facade, passes its changes to the listener and adds it.
 */
package stories

import android.app.Activity
import android.content.ContextWrapper
import android.widget.FrameLayout

/** Puts the stories of a [StoriesContent] into a container through the sales tools' stories. */
object StoriesBindingAdapter {
    @JvmStatic
    fun bindStories(container: FrameLayout, content: StoriesContent?, listener: StoriesListener?, facade: StoriesFacade?) {
        // Clearing first leaves the container empty when content or an activity is missing.
        container.removeAllViews()
        if (content == null) return
        // Follows ContextWrapper base contexts until one is an Activity.
        val activity = generateSequence(container.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull() ?: return
        // The default facade's view already holds its stories, so setting the listener reports at
        // once whether it has any.
        val view = (facade ?: StoriesFacade.Default).createView(activity, content.socket)
        (view as? StoriesSocketView)?.setOnChangeListener(listener?.let { l -> StoriesSocketView.OnChangeListener { l.onStoriesChanged(it) } })
        container.addView(view)
    }
}
