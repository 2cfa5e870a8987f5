// Stand-in for androidx.activity.result.ActivityResultCaller (AndroidX activity, served only as an AAR).
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract

/** Whatever can register for activity results (activities and fragments). */
interface ActivityResultCaller {
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>
}
