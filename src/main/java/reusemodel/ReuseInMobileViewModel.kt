package reusemodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.pairs.TitledSource

/**
 * The reuse-in-mobile screen's view model: keeps the intent the screen was opened with and the
 * source whose title names the scenario the screen starts.
 */
class ReuseInMobileViewModel(val intent: Intent, val urlRepository: TitledSource) : ViewModel()
