package converter

/** The insurance contract details' converter of one block's items, under the package some of its callers import. */
typealias ConverterFactory<T> = blocks.ConverterFactory<T>
