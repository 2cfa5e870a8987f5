package snackbar

/** What a snackbar shows beside its message (an icon, a text, a button...): each kind implements it. */
interface SnackBarType
