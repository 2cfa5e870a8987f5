package featuretoggle

/** The suggests widget's switches (of a feature the first commit doesn't hold), answered from the shipped settings by the feature toggle manager. */
interface SuggestsFeatureToggle {
    fun isPrimarySuggestsEnabled(): Boolean

    fun isSecondarySuggestsEnabled(): Boolean
}
