package tariff

/** What a product's notifications cost now, as this package's callers name it. */
typealias CurrentCostInfo = productmodel.CurrentCostInfo
