package searchentity

import form.FieldEntity

/** What a search by requisites returned: a list of results, or more fields to fill in. */
sealed class SearchResult {
    /** The results and the level to load the next page at (null when there is none). */
    data class ListResult(val items: List<FieldEntity>, val nextLevel: String?) : SearchResult()

    /** The fields the search still needs. */
    data class FieldsResult(val fields: List<FieldEntity>) : SearchResult()
}
