/*
 * Shape of a suggestion response: a status and a nullable address list.
 */
package city.qualavel

interface QualavelSuggestionResponse {
    val status: QualavelResponseStatus?
    val suggestions: List<QualavelAddress>?
}
