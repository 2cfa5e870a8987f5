package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** A launch contract that starts a screen with an input and reads no result. */
abstract class IntentContract : ActivityResultContract<Any?, Unit>() {
    abstract override fun createIntent(context: Context, data: Any?): Intent

    abstract override fun parseResult(resultCode: Int, data: Intent?)
}
