package elledex

import locator.ServiceLocator

/** The feature API of type [T], for this package's callers that name it as a type argument. */
inline fun <reified T> ServiceLocator.FeatureProvider.getFeature(): T = getFeature(T::class.java)
