package formatting

/** The amount formatter under the name some screens import: the same object as [AmountFormat]. */
typealias AmountFormatter = AmountFormat
