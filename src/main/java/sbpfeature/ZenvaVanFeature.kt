package sbpfeature

/** The switch of the fast-payment-system (SBP) info screen. */
interface ZenvaVanFeature {
    fun isZenvaVanEnabled(): Boolean
}
