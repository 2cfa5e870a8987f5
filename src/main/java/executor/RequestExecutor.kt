package executor

import efs.EfsRequest
import kotlin.reflect.KClass

/** Sends an EFS request and reads its answer. */
object RequestExecutor {
    fun <T : Any> send(request: EfsRequest, type: KClass<T>): T = request.execute(type.java)
}
