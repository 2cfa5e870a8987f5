package toggles

/** The disable-notifications screen's switch: when on, its info field is hidden and its banner asks again. */
interface MobileBankFeatureToggle {
    fun isEnabled(): Boolean
}
