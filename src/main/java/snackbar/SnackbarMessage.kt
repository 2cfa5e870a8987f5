package snackbar

/** The text of a snackbar that a screen shows when its view model posts it. */
data class SnackbarMessage(val text: String)
