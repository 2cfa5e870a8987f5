package efsreport

/** The EFS server's answer to a report request, its values by name. */
class ReportResponse(val values: Map<String, Any?> = emptyMap())
