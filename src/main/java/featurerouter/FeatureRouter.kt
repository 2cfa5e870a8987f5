package featurerouter

import app.activity.listeners.ActivityListener

/** Opens the screens of other features for the insurance feature: the listener the component hands out. */
typealias FeatureRouter = ActivityListener
