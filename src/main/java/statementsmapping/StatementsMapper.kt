package statementsmapping

import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** Takes the statements history out of the back end's answer. */
object StatementsMapper {
    /** The body of a successful answer; an answer that failed or carries an error throws an [EfsServerException]. */
    @JvmStatic
    fun extractBody(response: ApiResponse<*>): Any? {
        if (!response.isSuccess) throw EfsServerException(response)
        return response.body
    }
}
