package shop.loading

/** The loading animation a screen shows while its data loads, under the package the FNS screen imports. */
typealias AnimationData = animation.AnimationData
