package payslipviewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel

/**
 * The payslip screen's view model: what the screen was opened with, kept across recreations:
 * where it was opened from and the payslip to show.
 */
class PayslipViewModel(intent: Intent) : ViewModel() {
    val source: String = intent.getStringExtra("source") ?: "unknown"
    val payslipId: String? = intent.getStringExtra("payslipId")
}
