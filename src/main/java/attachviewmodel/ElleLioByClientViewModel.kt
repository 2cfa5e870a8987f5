package attachviewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import toggles.FeatureToggleManager

/**
 * Keeps what the salary join screen was first opened with ([intent]) across recreations, and the
 * switches of the workflow versions (from the shipped settings).
 */
class ElleLioByClientViewModel @JvmOverloads constructor(
    val intent: Intent,
    val elleLioConfig: ElleLioConfig = FeatureToggleManager.DEFAULT.getFeature(ElleLioConfig::class.java),
) : ViewModel()
