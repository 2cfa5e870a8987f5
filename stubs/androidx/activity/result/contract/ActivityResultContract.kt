// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX activity, served only as an AAR).
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

/** Says which intent a launch starts and how its result is read. */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /** A result known without starting anything. */
    class SynchronousResult<T>(val value: T)
}
