// Plain stand-in: the biometry feature is not in this app; only what the shared observers (app/dispatch) call.
package biometry

/** A PIN error as the biometry info screen shows it: its type, title and detail. */
class PinErrorInfo private constructor(val errorType: Int, val title: String?, val detail: String?) {
    fun withText(title: String?, detail: String?) = PinErrorInfo(errorType, title, detail)

    companion object {
        @JvmStatic
        fun fromErrorType(errorType: Int) = PinErrorInfo(errorType, null, null)
    }
}
