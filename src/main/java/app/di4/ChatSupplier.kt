/*
 * Callable that returns a new ButtonDelegate on each call.
 */
package app.di4

import workflow.button.ButtonDelegate
import java.util.concurrent.Callable

class ChatSupplier<V> : Callable<Any> {
    override fun call(): Any {
        return ButtonDelegate()
    }
}
