package scan

/** Analytics of a scanning flow: what a feature reports when the client scans (again). */
interface ScanAnalytics
