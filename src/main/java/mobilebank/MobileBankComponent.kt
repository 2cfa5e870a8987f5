package mobilebank

/** The mobile bank's session component, as the detail activity imports it. */
internal typealias MobileBankComponent = ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankComponent
