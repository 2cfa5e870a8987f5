// Plain stand-in: the personal-data addresses are not in this app; only what the shared observers (app/dispatch) call.
package addresses

/** An address of the client's list: its id and type. */
class AddressItem(val id: String?, val type: Any?)
