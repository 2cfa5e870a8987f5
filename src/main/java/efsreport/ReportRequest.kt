package efsreport

/** The body of an EFS report request: the fields the server asks for, by name. */
class ReportRequest(val fields: Map<String, String> = emptyMap())
