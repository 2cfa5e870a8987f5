package app.identity.cardpicker

/** Shows and hides the snack bars of a field whose input is completed by suggests. */
interface SnackBarCallback {
    fun needToShowLimitedSuggestsSnackBar()

    fun needToHideSuggestsSnackBar()

    /** Shows [message] in a snack bar. */
    operator fun invoke(message: String)
}
