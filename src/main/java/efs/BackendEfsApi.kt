package efs

import http.ApiRequestTarget
import ru.melrano.mobile.backend.BankBackend

/**
 * The EFS client over the app's back end: a request reads the back end's records kept under its
 * path (without the query), keeping those whose fields match the values the body gives for them.
 * The answer holds the records as `items` (and `list`), and the first one's fields at its top and
 * as `body`; a request whose path holds no records gets an empty answer.
 */
class BackendEfsApi : EfsApi {

    override fun request(target: ApiRequestTarget): EfsRequest = EfsRequest(target, ::answer)

    private fun answer(request: EfsRequest): Map<String, Any?> {
        val collection = request.path.substringBefore('?').trim('/')
        val wanted = request.bodyValues()
        val records = BankBackend.records(collection).filter { record ->
            wanted.all { (key, value) -> key !in record || value == null || record[key] == value.toString() }
        }
        val first = records.firstOrNull().orEmpty()
        return LinkedHashMap<String, Any?>(first).apply {
            put("items", records)
            put("list", records)
            put("body", first.takeIf { records.isNotEmpty() })
        }
    }
}
