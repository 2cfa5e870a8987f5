// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX activity, served only as an AAR).
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * Gives each registration a request code; a launch starts the contract's intent for a result,
 * and [dispatchResult] parses a returned result with the contract and hands it to the callback.
 */
open class ActivityResultRegistry constructor(private val activity: Activity) {
    private class Entry<O>(val contract: ActivityResultContract<*, O>, val callback: ActivityResultCallback<O>) {
        fun deliver(resultCode: Int, data: Intent?) = callback.onActivityResult(contract.parseResult(resultCode, data))
    }

    private val entries = HashMap<Int, Entry<*>>()
    private var nextCode = 0x7F000000

    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val code = nextCode++
        entries[code] = Entry(contract, callback)
        return object : ActivityResultLauncher<I>() {
            override fun launchWith(input: I, options: ActivityOptionsCompat?) {
                val synchronous = contract.getSynchronousResult(activity, input)
                if (synchronous != null) {
                    callback.onActivityResult(synchronous.value)
                    return
                }
                activity.startActivityForResult(contract.createIntent(activity, input), code, options?.toBundle())
            }

            override fun unregister() {
                entries.remove(code)
            }
        }
    }

    /** True when the request code was one of this registry's and the result was delivered. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val entry = entries[requestCode] ?: return false
        entry.deliver(resultCode, data)
        return true
    }
}
