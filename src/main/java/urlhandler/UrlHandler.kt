package urlhandler

import android.app.Activity

/** Opens what a server-sent url description (urlJson) points at, from [place]. */
fun interface UrlHandler {

    /** True when the url was opened, false when the caller must fall back. */
    fun handle(activity: Activity, urlJson: String, place: String): Boolean
}
