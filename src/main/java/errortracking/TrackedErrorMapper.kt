package errortracking

import efs.models.AppError
import ru.melrano.mobile.core.efs.beans.EfsServerException

/** The error behind a failed request that is tracked: the back end's own error of a refused request. */
object TrackedErrorMapper {
    @JvmStatic
    fun from(throwable: Throwable): AppError? = (throwable as? EfsServerException)?.response?.error as? AppError
}
