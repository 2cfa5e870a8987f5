/*
 * Snackbar look and text, analytics event, source and refresh flags describing a finished relink.
 */
package relink

data class RelinkData(
    val snackbarIcon: Int?,
    val snackbarStyle: Int?,
    val snackbarText: String,
    val eventName: String,
    val source: String,
    val isWalletDeleted: Boolean,
    val needUpdateProducts: Boolean
)
