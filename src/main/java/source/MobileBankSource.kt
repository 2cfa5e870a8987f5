package source

/** The mobile-bank screens' source, as the detail activity imports it. */
typealias MobileBankSource = entrypoints.MobileBankSource
