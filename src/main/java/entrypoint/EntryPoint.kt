// Plain stand-in: the biometry feature is not in this app; only what the shared observers (app/dispatch) call.
package entrypoint

/** Where the navigation screen is opened from. */
enum class EntryPoint { BIOMETRY_INFO }
