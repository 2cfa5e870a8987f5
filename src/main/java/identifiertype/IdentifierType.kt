package identifiertype

/** The kinds of client identifier a request names, by their [type] on the wire. */
enum class IdentifierType(val type: String) {
    XSID("XSID"),
}
