package featureapi

/** A feature API whose screens can be reached through a redirect (a deeplink of the bank). */
interface Redirectable : FeatureApi
