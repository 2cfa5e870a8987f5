package navigation

import android.content.Intent

/** Receives the result intent that a bottom sheet or picker opened by a workflow widget sends back under its fragment tag. */
interface IntentResultHandler {
    fun onResult(intent: Intent?, fragmentTag: String): Unit = onSheetResult(intent, fragmentTag)

    /** The result under the name the sheet presenters answer; the same as [onResult] (overriding either answers both). */
    fun onSheetResult(intent: Intent?, fragmentTag: String): Unit = onResult(intent, fragmentTag)
}
