/*
 * Builds address suggestion flows: loadQualavel needs a path set beforehand, wraps one request
 * from LoadQualavelFlow, turns any request failure into a single null emission, runs the request
 * on the supplied dispatcher, and hands the flow with its suggestion type to AddressSuggestFlow.
 */
package address

import dispatchers.CoroutineDispatchers
import app.lorlaren.QualavelServiceImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.qualavel.models.domain.repository.NoWorkflowParamsException
import suggestion.SuggestionType

class QualavelRepository(
    val apiMapper: QualavelServiceImpl,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    /**
     * Must be set before loadQualavel is called. While it is null, loadQualavel throws
     * NoWorkflowParamsException.
     */
    var qualavelPath: String? = null

    /**
     * The path is read at call time, so a later change affects only later calls. catch sits before
     * flowOn, so errors raised by the request on that dispatcher become a null emission instead of
     * reaching the collector.
     */
    fun loadQualavel(text: String, parentQualavel: String?, suggestionType: SuggestionType): AddressSuggestFlow {
        val path = qualavelPath ?: throw NoWorkflowParamsException("No qualavel path found in the screen props")
        return LoadQualavelFlow(
            repository = this,
            searchText = text,
            searchType = parentQualavel,
            request = suggestionType,
            qualavelPath = path
        )()
            .catch { e -> EmitNullOnError(e) }
            .flowOn(coroutineDispatchers.dispatcher())
            .let { AddressSuggestFlow(it, suggestionType) }
    }
}
