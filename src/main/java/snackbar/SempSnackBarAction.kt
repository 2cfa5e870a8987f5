package snackbar

/** What a self-employed snackbar offers beside its message: a button (its text, link and icon) or nothing. */
sealed class SempSnackBarAction : SnackBarType {
    data class Button(val textId: Int, val link: String?, val icon: Int?) : SempSnackBarAction()

    data object None : SempSnackBarAction()
}
