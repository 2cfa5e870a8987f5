package efsdocument

/** The body of an EFS document request: the fields the server asks for, by name. */
class DocumentRequest(val fields: Map<String, String> = emptyMap())
