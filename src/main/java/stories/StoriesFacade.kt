package stories

import android.app.Activity
import android.view.View
import ru.melrano.mobile.backend.BankBackend

/** The sales tools' stories: the view a screen puts in a socket. */
interface StoriesFacade {
    fun createView(activity: Activity, socket: StoriesSocket): View

    /** The stories of the back end's "stories" records whose socket is the socket's alias. */
    object Default : StoriesFacade {
        override fun createView(activity: Activity, socket: StoriesSocket): View =
            StoriesSocketView(activity).apply {
                show(BankBackend.records("stories").filter { it["socket"] == socket.alias }.mapNotNull { it["title"] })
            }
    }
}
