package dimens

/** The size conversions, under the package the service packages' grid imports them from. */
typealias Dimensions = units.Dimensions
