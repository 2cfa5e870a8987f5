package providers

import featuretoggle.FeatureToggleFacade
import toggles.FeatureToggleManager

/** The providers the profile entries take the app's toggles from. */
object FeatureProviders {
    /** Hands out the [FeatureToggleFacade]. */
    fun interface FacadeProvider {
        fun get(): Any
    }

    /** Hands out the [FeatureToggleManager]. */
    fun interface ToggleManagerProvider {
        fun get(): Any
    }
}
