package app.lorlaren

import city.qualavel.QualavelSuggestionResponse
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import suggestion.SuggestionType

interface QualavelService{

    /**
     * Implementations may return null. QualavelServiceImpl does so for kinds without a response type.
     */
    suspend fun requestQualavel(key: String, id: String?, kind: SuggestionType, count: Int, path: String): ApiResponse<out QualavelSuggestionResponse>?
}
