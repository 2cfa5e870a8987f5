/*
 * A Callable that returns a new ShareButtonBinder on each call.
 */
package app.presenter

import java.util.concurrent.Callable
import share.details.ShareButtonBinder

class Creator<V> : Callable<Any> {

    override fun call(): Any {
        return ShareButtonBinder()
    }

}
