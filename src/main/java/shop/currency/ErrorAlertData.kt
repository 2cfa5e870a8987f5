package shop.currency

import selfemployed.alert.AlertButton

/**
 * Any of the three buttons may be null, independently of the others.
 */
data class ErrorAlertData(
    val title: String,
    val subtitle: String,
    val positiveButton: AlertButton?,
    val negativeButton: AlertButton?,
    val neutralButton: AlertButton?,
    val imageId: Int,
)
