// Plain stand-in: the biometry feature is not in this app; only what the shared observers (app/dispatch) call.
package biometry

/** What the biometry info screen goes on to, in the order its observer switches on. */
enum class SelectedProduct { PROVIDER, TEMPLATE_CREATION, NO_CONNECTION, NAVIGATION }
