package errors

/** An error shown in a snackbar: its [message], and whether it is a danger (its own style and icon). */
interface SnackbarErrorType {
    fun isDanger(): Boolean

    fun message(): String
}
