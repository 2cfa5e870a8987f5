package authtype

/** The kinds of proof an authenticate request carries, by their [type] on the wire. */
enum class AuthenticatorType(val type: String) {
    PAT_SWK("PAT_SWK"),
}
