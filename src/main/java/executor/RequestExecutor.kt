package executor

import efs.EfsRequest
import kotlin.reflect.KClass

/** Sends an EFS request and reads its answer. */
object RequestExecutor {
    fun <T : Any> send(request: EfsRequest, type: KClass<T>): T = request.execute(type.java)

    /** [send], under the name the overdue debt repository calls. */
    fun <T : Any> execute(request: EfsRequest, type: KClass<T>): T = send(request, type)
}
