package efsdocument

/** The EFS server's answer to a document request, its values by name. */
class DocumentResponse(val values: Map<String, Any?> = emptyMap())
