package app.feature

/** The app's feature toggle manager, under the name the merchant review navigator takes it by. */
typealias FeatureManager = toggles.FeatureToggleManager
