package scan

/** The kind of a scanned code's handler: the feature it opens or the screen it answers. */
data class ScanType(val name: String)
