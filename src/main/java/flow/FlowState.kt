package flow

import android.content.Context
import android.content.Intent

/** The state of a running flow. */
interface FlowState {

    /** The intent that opens the flow's next screen; null when the state opens none. */
    fun createIntent(context: Context): Intent? = null
}
