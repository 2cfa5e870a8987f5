package mobilebankdata

/** The mobile bank's composite data. */
interface CompositeDataSource
