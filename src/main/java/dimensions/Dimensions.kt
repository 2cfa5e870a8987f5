package dimensions

/** Design sizes in pixels, under the package the fields widget's binder imports them from. */
typealias Dimensions = units.Dimensions
