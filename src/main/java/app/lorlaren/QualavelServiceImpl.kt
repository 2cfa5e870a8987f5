/*
 * Posts a suggestion query to the QUALAVEL target and parses the reply into a kind-specific model.
 * The kind decides both the response class and the mask used to complete a partial id before it is
 * sent.
 */
package app.lorlaren

import http.ApiRequestTarget
import city.qualavel.CityQualavelSuggestionsData
import city.qualavel.HouseQualavelSuggestionModel
import city.qualavel.QualavelSuggestionResponse
import city.qualavel.StreetQualavelModel
import efs.EfsApi
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import suggestion.SuggestionType

class QualavelServiceImpl(private val efsApi: EfsApi): QualavelService {

    // Pads a shorter id with the remaining tail of the kind's QUALAVEL mask
    fun createQualavelId(qualavelId: String?, kind: SuggestionType): String? {
        // A null id stays null, and an id as long as the mask or longer is returned unchanged;
        // with a six-character mask "000000", id "12" becomes "120000".
        return qualavelId?.let {
            when {
                qualavelId.length < kind.qualavelMask.length -> {
                    val addQualavelId = kind.qualavelMask.substring(qualavelId.length)
                    // This return inside let leaves createQualavelId at once with the padded
                    // value.
                    return qualavelId + addQualavelId
                }
                else -> qualavelId
            }
        }
    }

    override suspend fun requestQualavel(key: String, id: String?, kind: SuggestionType, count: Int, path: String): ApiResponse<out QualavelSuggestionResponse>? {
        // Only CITY, STREET and HOUSE have a response class; any other kind gives null, and then
        // no request is sent.
        val responseType = when(kind) {
            SuggestionType.CITY -> CityQualavelSuggestionsData::class.java
            SuggestionType.STREET -> StreetQualavelModel::class.java
            SuggestionType.HOUSE -> HouseQualavelSuggestionModel::class.java
            else -> null
        }

        return responseType?.let {
            // The key is sent as the query text and the padded id as qualavelId, while count and
            // path pass through unchanged.
            efsApi
                    .forTarget(ApiRequestTarget.QUALAVEL)
                    .withPath(path)
                    .post(QualavelRequestEntity(kind.kindString, key, createQualavelId(id, kind), count))
                    .parseAs(responseType)
        }
    }
}
