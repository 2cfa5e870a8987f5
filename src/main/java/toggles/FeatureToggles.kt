package toggles

/**
 * The base of a feature's switch set; [FeatureToggleManager] answers each switch of a sub-interface
 * from the shipped settings. The two here are read by the resource widgets' strategy choice.
 */
interface FeatureToggles {

    fun isHideDescriptionEnabled(): Boolean

    fun isCartUpdateEnabled(): Boolean
}
