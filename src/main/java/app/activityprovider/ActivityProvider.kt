package app.activityprovider

/** The app's current-activity provider, under the package the merchant review navigator imports it from. */
typealias ActivityProvider = activityprovider.ActivityProvider
