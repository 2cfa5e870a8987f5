package IK0

import android.content.Context
import android.content.Intent

/**
 * The sub-flow state under its minified name, as the GEPS sub-flow's code implements it: it builds
 * the intent that goes on with the workflow ([buildIntent] is [flowstate.FlowState.createIntent]).
 */
interface FlowState : flowstate.FlowState {
    fun buildIntent(context: Context): Intent?

    override fun createIntent(context: Context): Intent? = buildIntent(context)
}
