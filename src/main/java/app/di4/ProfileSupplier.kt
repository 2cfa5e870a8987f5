/*
 * Callable that returns a new ProfileWidget on each call.
 */
package app.di4

import java.util.concurrent.Callable
import workflow.profile.ProfileWidget

class ProfileSupplier<V> : Callable<Any> {
    override fun call(): Any {
        return ProfileWidget()
    }
}
