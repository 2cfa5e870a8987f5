package places

/** Finds where an item goes among the products summary's items. */
interface PlaceFinder
