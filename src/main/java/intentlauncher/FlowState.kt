package intentlauncher

import android.content.Context
import android.content.Intent

/** Makes the intent that opens the QR scanner for a workflow widget's flow. */
interface FlowState {
    fun createScannerIntent(context: Context): Intent
}
