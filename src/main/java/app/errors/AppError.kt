package app.errors

import ru.melrano.mobile.core.efs.beans.EfsServerException

/** An error a receipt screen reports to analytics: the back end's code when it refused the request. */
data class AppError(val code: String, val message: String?) {
    companion object {
        fun fromThrowable(e: Throwable): AppError = AppError(
            code = (e as? EfsServerException)?.response?.error?.toString() ?: e.javaClass.simpleName,
            message = e.message,
        )
    }
}
