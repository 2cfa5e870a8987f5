package app.toggles

/** The mobile bank's feature switches, under the package the product data source imports. */
typealias MobileBankFeatureToggle = mobilebanktoggle.MobileBankFeatureToggle
