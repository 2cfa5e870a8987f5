package scanresult

/** What a QR scan gave: the URL read from the code. */
data class ScanResult(val url: String)
