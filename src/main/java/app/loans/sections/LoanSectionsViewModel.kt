/*
 * Holds the loan sections for one screen and loads them in the background when asked. loadSections
 * launches a coroutine that sends an analytics event, asks loanSubsectionProvider for the list
 * under sectionKey, and writes the result into sectionsState. children exposes that state
 * read-only. Set sectionKey before loading, because the provider reads it only when the load runs.
 * The load coroutine and the sharing behind children both run with CoroutineErrorHandler in their
 * context.
 */
package app.loans.sections

import analytics.AnalyticsPlugin
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import loanevents.LoanSectionsAnalyticsEvent
import section.LoanSection
import viewmodel.BaseViewModel

class LoanSectionsViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val loanSubsectionProvider: ClientsListResponse,
    private val analyticPlugin: AnalyticsPlugin
) : BaseViewModel() {

    var sectionKey: String? = null

    private val sectionsState: MutableStateFlow<List<LoanSection>> = MutableStateFlow(emptyList())
    private val errorHandler = CoroutineErrorHandler()

    /**
     * Starts as null and begins sharing on its first collector, so a collector sees null first and
     * then the current list, which is empty until a load finishes. With Lazily, sharing then lasts
     * as long as viewModelScope does.
     */
    val children: StateFlow<List<LoanSection>?> =
        sectionsState.stateIn(viewModelScope + coroutineDispatchers.background() + errorHandler, SharingStarted.Lazily, null)

    private var loadJob: Job? = null

    suspend fun loadSections(shouldLaunch: Boolean) {
        // A new load starts only when the caller asks for one and no earlier load is still
        // running. A null or finished loadJob lets it through. For example, two quick calls with
        // true launch only one coroutine.
        if (shouldLaunch && loadJob?.isActive != true) {
            loadJob = viewModelScope.launch(coroutineDispatchers.background() + errorHandler) {
                try {
                    analyticPlugin.trackEvent(LoanSectionsAnalyticsEvent(0))
                    val entity = loanSubsectionProvider.provideList(sectionKey, analyticPlugin)
                    // The provider's list replaces the whole previous list; it is not merged with
                    // it.
                    sectionsState.update {
                       entity!!
                    }
                } catch (e: Throwable) {
                    e.message
                }
            }
        }
    }

    /**
     * The handler registers under CoroutineExceptionHandler.Key, so adding it to a context
     * replaces any handler already there.
     */
    internal class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
