package bundle

/** The bundle readers under the name the insurance screens import. */
typealias BundleUtils = bundleargs.BundleArgs
