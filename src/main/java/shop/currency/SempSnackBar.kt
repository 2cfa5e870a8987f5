package shop.currency

import snackbar.SnackBarDuration
import snackbar.SnackBarType

/**
 * maxLines has no default, so it must always be passed, unlike snackBarDuration.
 */
internal data class SempSnackBar(
    val message: String,
    val snackBarTypes: SnackBarType,
    val snackBarDuration: SnackBarDuration = SnackBarDuration.Default,
    val maxLines: Int,
)
