// Plain stand-in: the personal-data addresses are not in this app; only what the shared observers (app/dispatch) call.
package addresses

/** The address types chosen for a new address, and what is to be done with them. */
class AddressSelection(@JvmField val types: List<String>, @JvmField val actionType: String?)
