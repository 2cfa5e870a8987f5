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
) {
    /**
     * The alert as the tax payment screen describes it: its one [action] is the positive button.
     * The alert holds no codes, so [errorCode] and [buttonCode] are not kept.
     */
    constructor(
        title: String,
        subtext: String,
        action: errors.ErrorAction,
        errorCode: String?,
        buttonCode: String?,
        image: Int,
    ) : this(title, subtext, AlertButton(action.text, action.deeplink), null, null, image)
}
