// Plain stand-in: the personal-data addresses are not in this app; only what the shared observers (app/dispatch) call.
package address

/** A client's address to edit: its type and its text. */
class AddressRecord(val type: Any?, val value: String?)
