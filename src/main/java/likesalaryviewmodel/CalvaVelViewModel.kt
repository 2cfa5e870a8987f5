package likesalaryviewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel

/**
 * The income confirmation screen's view model: what the screen was opened with, kept across
 * recreations: where it was opened from, and the income document and its version to confirm.
 */
class CalvaVelViewModel(intent: Intent) : ViewModel() {
    val source: String = intent.getStringExtra("source") ?: "unknown"
    val documentId: String? = intent.getStringExtra("documentId")
    val version: String? = intent.getStringExtra("version")
}
