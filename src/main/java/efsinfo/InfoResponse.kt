package efsinfo

/** The EFS server's answer to a information request, its values by name. */
class InfoResponse(val values: Map<String, Any?> = emptyMap())
