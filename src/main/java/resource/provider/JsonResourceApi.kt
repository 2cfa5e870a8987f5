/*
 * Answers metadata and search calls with canned JSON resources from the classpath. Each file is
 * parsed by the parser in the delegate after a short sleep. findProvider and createProvider cast
 * the delegate to RequestContext, and report casts it to ResourceSession, so each method works
 * only on an instance built with the matching constructor.
 */
package resource.provider

import java.io.InputStream
import parsing.RequestContext
import searchrequest.SearchRequest
import searchresponse.MetaResponse
import searchresponse.SearchResponse
import session.ResourceSession

// The delegate holds either the JSON parser or a session, depending on the constructor used.
class JsonResourceApi private constructor(
    private val delegate: Any,
    private var searchCount: Int
) : ResourceFactory {

    /**
     * Starts searchCount at zero, so the first cursored search-result request gets the error file.
     */
    constructor(jacksonParser: RequestContext) : this(jacksonParser as Any, 0)

    constructor(session: ResourceSession, searchCount: Int) : this(session as Any, searchCount)

    override fun findProvider(url: String): MetaResponse {
        Thread.sleep(1)
        val inputStream: InputStream?
        inputStream = JsonResourceApi::class.java.classLoader.getResourceAsStream(
                "get_meta_response_full.json"
        )
        // getResourceAsStream returns null when the file is absent from the classpath, and that
        // stream is passed to the parser as it is.
        return (delegate as RequestContext).parser.parse(inputStream, MetaResponse::class.java)
    }

    override fun createProvider(request: SearchRequest): SearchResponse {
        val jsonFileName: String = when (request.requestBody.requestType) {
            "MORE_FIELDS" -> {
                // A null or empty field list gives the settings response, and any field gives the
                // third-step response.
                if (request.requestBody.fields.isNullOrEmpty()) {
                    "search_catalog_response_setting.json"
                } else {
                    "search_catalog_response_third_step.json"
                }
            }
            "SEARCH_RESULT" -> {
                searchResultFile(request)
            }
            else -> {
                "search_catalog_response_error.json"
            }
        }
        Thread.sleep(500)
        val inputStream: InputStream?
        inputStream = JsonResourceApi::class.java.classLoader.getResourceAsStream(
                jsonFileName
        )
        return (delegate as RequestContext).parser.parse(inputStream, SearchResponse::class.java)
    }

    fun report(text: String) {
        val count = searchCount
        // The current searchCount is passed as the count, together with the flag true and the
        // text.
        ResourceSession.record(delegate as ResourceSession, true, count, text)
    }

    private fun searchResultFile(request: SearchRequest): String {
        // Only the first field's value is checked. Null or empty fields, or any value other than
        // "1" to "6", fall through to the cursor check.
        return when (request.requestBody.fields?.firstOrNull()?.value) {
            "1" -> "search_catalog_response_error.json"
            "2" -> "search_catalog_response_validation_error.json"
            "3" -> "search_catalog_response_auto_service.json"
            "4" -> "search_catalog_response_auto_tech_service.json"
            "5" -> "search_catalog_response_validators.json"
            "6" -> "search_catalog_response_one_service_step_2.json"
            else -> if (request.cursor == null) {
                "search_catalog_response_with_cursor.json"
            } else {
                // Example: with searchCount 0, the first request that has a cursor returns the
                // error file and raises the count to 1. The next one returns the file without a
                // cursor.
                if (searchCount >= 1) {
                    "search_catalog_response_without_cursor.json"
                } else {
                    ++searchCount
                    "search_catalog_response_error.json"
                }
            }
        }
    }
}
