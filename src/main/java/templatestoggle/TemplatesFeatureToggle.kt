package templatestoggle

/** The switch of the payment templates screen's new look. */
interface TemplatesFeatureToggle {
    /** Whether the templates list draws its items with the decorator. */
    fun isEnabled(): Boolean
}
