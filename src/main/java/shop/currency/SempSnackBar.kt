package shop.currency

import snackbar.SnackBarDuration
import snackbar.SnackBarType

/**
 * maxLines defaults to two lines, as snackBarDuration defaults to Default.
 */
data class SempSnackBar(
    val message: String,
    val snackBarTypes: SnackBarType,
    val snackBarDuration: SnackBarDuration = SnackBarDuration.Default,
    val maxLines: Int = 2,
)
