package snackbars

/** The app's snackbar, under the name the statements' calendar sheet builds it by. */
typealias SnackbarBuilder = AppSnackbar
