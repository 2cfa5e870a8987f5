package navigation

import android.content.Intent

/** Receives the result intent that a bottom sheet or picker opened by a workflow widget sends back under its fragment tag. */
interface IntentResultHandler {
    fun onResult(intent: Intent?, fragmentTag: String)
}
