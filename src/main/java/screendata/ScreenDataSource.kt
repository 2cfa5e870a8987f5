package screendata

/** A screen's data. */
interface ScreenDataSource
