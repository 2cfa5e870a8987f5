/*
 * Supplies the StringLabels texts from parameters of features in the SafeBox toggle group, and
 * each getter reads one feature's parameter through getToggleParam. A missing parameter becomes an
 * empty string. getHint is the exception: it falls back to a fixed list path instead.
 */
package app.labels4

import featuretoggle.FeatureToggleFacade
import safeboxtoggle.SafeBoxesGenFeatureToggle

internal class SafeBoxFeatureToggles(
    private val featureToggleFacade: FeatureToggleFacade,
    private val safeBoxesGenFeatureToggle: SafeBoxesGenFeatureToggle,
) : StringLabels {

    /**
     * Every lookup passes SAFE_BOX as the first key to getParam, so each feature and parameter
     * name below is resolved under it.
     */
    companion object {
        private const val SAFE_BOX = "SafeBox"
        private const val NAME_SAFE_BOX_SEARCH_ON_MAP_REDESIGN = "SafeBoxSearchOnMapRedesign"
        private const val NAME_SAFE_BOX_SEARCH_ON_MAP_REDESIGN_2_0 = "SafeBoxSearchOnMapRedesign2_0"
        private const val NAME_SAFE_BOX_LIST_V2 = "SafeBoxListV2"
        private const val NAME_SAFE_BOX_ONBOARDING = "SafeBoxOnboarding"
        private const val NAME_SAFE_BOX_SEARCH_ON_THE_MAP = "SafeBoxSearchOnTheMap"

        private const val PARAM_PATH_SCREEN_SEARCH_FILTER = "PathScreenSearchFilter"
        private const val PARAM_URL = "url"

        /**
         * getHint returns this when the generation toggle is off, and also when the SafeBoxListV2
         * url parameter comes back null.
         */
        private const val DEFAULT_SAFE_BOX_LIST_URL = "safeboxmb/rest/v1/safes"
    }

    override fun getTitle(): String {
        return getToggleParam(NAME_SAFE_BOX_SEARCH_ON_THE_MAP, PARAM_PATH_SCREEN_SEARCH_FILTER)
            .orEmpty()
    }

    override fun getSubtitle(): String {
        return getToggleParam(NAME_SAFE_BOX_SEARCH_ON_MAP_REDESIGN, PARAM_PATH_SCREEN_SEARCH_FILTER)
            .orEmpty()
    }

    override fun getHint(): String {
        // Both paths can yield null: a disabled toggle takes the else branch, and an enabled one
        // may find no url parameter. The trailing elvis turns both into DEFAULT_SAFE_BOX_LIST_URL.
        return when {
            safeBoxesGenFeatureToggle.isEnabled() -> {
                getToggleParam(NAME_SAFE_BOX_LIST_V2, PARAM_URL)
            }

            else -> {
                null
            }
        } ?: DEFAULT_SAFE_BOX_LIST_URL
    }

    override fun getButtonText(): String {
        return getToggleParam(NAME_SAFE_BOX_ONBOARDING, PARAM_URL).orEmpty()
    }

    override fun getErrorText(): String {
        return getToggleParam(NAME_SAFE_BOX_SEARCH_ON_MAP_REDESIGN_2_0, PARAM_PATH_SCREEN_SEARCH_FILTER)
            .orEmpty()
    }

    /**
     * Asks the facade for its toggles on every call, with nothing cached here. The result is
     * nullable, and callers turn null into an empty string or the default.
     */
    private fun getToggleParam(featureName: String, paramName: String): String? {
        return featureToggleFacade.toggles().getParam(SAFE_BOX, featureName, paramName)
    }
}
