// Plain stand-in: the biometry feature is not in this app; only what the shared observers (app/dispatch) call.
package biometry

/** A biometry error to show: its type, title and detail. */
class BiometryErrorEvent(val errorType: Int, val title: String?, val detail: String?)
