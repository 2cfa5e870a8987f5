// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX activity, served only as an AAR).
package androidx.activity.result

import androidx.core.app.ActivityOptionsCompat

/** Starts what a contract describes; the callback given at registration gets the result. */
abstract class ActivityResultLauncher<I> {
    @JvmOverloads
    open fun launch(input: I, options: ActivityOptionsCompat? = null) = launchWith(input, options)

    protected abstract fun launchWith(input: I, options: ActivityOptionsCompat?)

    abstract fun unregister()
}

/** Launches a contract that takes no input. */
fun ActivityResultLauncher<Unit>.launch(options: ActivityOptionsCompat? = null) = launch(Unit, options)
