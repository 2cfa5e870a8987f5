package resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * The contract of a screen opened for its result by a ready intent, told apart by [caseIndex]: 0
 * starts the intent as it is and hands back the result code and data (the bill list filter's
 * period picker).
 */
class IntentResultContract(private val caseIndex: Int) : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
