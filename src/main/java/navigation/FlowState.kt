package navigation

import android.content.Context
import android.content.Intent

/** Where a screen's flow goes on: the intent that opens the next screen. */
interface FlowState {
    fun buildIntent(context: Context): Intent
}
