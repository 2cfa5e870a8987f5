package sberprimeapi

/** The BrivoZo icon of the main screen: whether it shows, and what its show and click do. */
interface BrivoZoIconApi {
    fun isFeatureEnabled(): Boolean

    fun onIconClick()

    fun onIconShown(isVisible: Boolean)
}
