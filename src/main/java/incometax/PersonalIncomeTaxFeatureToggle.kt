package incometax

import toggles.ToggleSettings

/**
 * The toggles of the personal income tax (income reference) screens, read from the settings the
 * app ships with.
 */
open class PersonalIncomeTaxFeatureToggle {

    /** Whether the income reference flow runs in the 2022 design (it then gets the design's flow parameters). */
    open fun isNewDesign2022Enabled(): Boolean = ToggleSettings.isEnabled(NEW_DESIGN_2022, false)

    companion object {
        const val NEW_DESIGN_2022 = "INCOME_TAX_NEW_DESIGN_2022"
    }
}
