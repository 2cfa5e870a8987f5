package requisitemodel

import android.content.Intent
import androidx.lifecycle.ViewModel

/**
 * The send-requisites screen's view model: keeps the intent the screen was opened with, so the
 * workflow's scope (source, product) survives a recreation.
 */
class SelsaNiaViewModel(val intent: Intent) : ViewModel()
