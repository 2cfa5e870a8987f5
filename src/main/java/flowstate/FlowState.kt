package flowstate

import android.content.Context
import android.content.Intent

/**
 * What a sub-flow starter hands back: how to go on with the workflow that it started.
 */
interface FlowState {
    /** The intent that opens the started workflow, or null when it goes on in [context] itself. */
    fun createIntent(context: Context): Intent?
}
