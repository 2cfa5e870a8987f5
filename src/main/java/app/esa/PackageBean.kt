package app.esa

/** One service package of a packages section, as the favor kits converter builds it. */
typealias PackageBean = app.quaderex.domain.PackageItem
