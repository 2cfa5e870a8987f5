package snackbar

/** How long a snackbar stays on screen. */
enum class SnackBarDuration {
    Default,
}
