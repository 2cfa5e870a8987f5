package taldavel

/** The TaldaVel feature's switches (implemented by launcher.TaldaVelFeatureFlags). */
interface FeatureToggles {
    fun isBindingServiceEnabled(): Boolean

    fun isTaldaVelSpasiboEnabled(): Boolean
}
