package app.esa

/** One privilege of a package, as the favor kits converter builds it. */
typealias PrivilegeBean = app.quaderex.domain.PrivilegeItem
