package efsinfo

/** The body of an EFS information request: the fields the server asks for, by name. */
class InfoRequest(val fields: Map<String, String> = emptyMap())
