package projects

/**
 * What a resource provider is made from ([resource.provider.ResourceFactory.createProvider]): a
 * catalogue search request, which its one implementation ([resource.provider.JsonResourceApi])
 * takes as `searchrequest.SearchRequest`. [requestBody] says what is asked; [cursor] is the page
 * of results to continue from (null for the first page).
 */
data class ProjectData(
    val requestBody: RequestBody = RequestBody(),
    val cursor: String? = null,
) {
    /** The kind of request ("MORE_FIELDS", "SEARCH_RESULT"...) and the fields filled in so far. */
    data class RequestBody(
        val requestType: String? = null,
        val fields: List<Field>? = null,
    )

    /** One filled-in field of the search form. */
    data class Field(
        val id: String? = null,
        val value: String? = null,
    )
}
