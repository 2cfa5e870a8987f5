package receiptmultideps

/** The receipt form's dependencies, as its feature's inner API gives them. */
typealias NorneLixDependency = ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi
