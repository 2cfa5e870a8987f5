/*
 * Wraps one qualavel request as a cold flow: each time the flow is collected, it calls
 * requestQualavel on the repository's apiMapper once with the stored search values and a fixed
 * limit, then emits that single response.
 */
package address

import kladrdata.QualavelData
import kotlinx.coroutines.flow.flow
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import suggestion.SuggestionType

internal class LoadQualavelFlow(
    private val repository: QualavelRepository,
    private val searchText: String,
    private val searchType: String?,
    private val request: SuggestionType,
    private val qualavelPath: String
) {
    /**
     * Nothing is requested until collection starts; the element type is nullable so an error
     * handler downstream can emit null.
     */
    operator fun invoke() = flow<ApiResponse<out QualavelData>?> {
        emit(
            repository.apiMapper.requestQualavel(
                searchText,
                searchType,
                request,
                LIMIT,
                qualavelPath
            )
        )
    }

    private companion object {

        /**
         * Passed to requestQualavel as the limit on every request.
         */
        const val LIMIT = 10
    }
}
