package navigation

/** The outside features that the self-employed status screen opens. */
interface FeatureDependencies : deeplink.DeeplinkUriNavigator
