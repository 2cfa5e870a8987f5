/*
 * Fetches one card off the main thread and turns the result into screen state. load starts
 * loadCard in viewModelScope. loadCard runs the person provider's fetchCard on that provider's IO
 * dispatcher, then maps the card's service operation items through the converter into Content.
 * Failures are tracked for analytics and turned into an ErrorView model chosen by exception type,
 * all sharing one card style.
 */
package app.contract.compose

import analytics.AnalyticsPlugin
import deeplink.DeeplinkFacade
import errors.ErrorModelFactory
import errors.ErrorView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import pensions.repository.RepositoryHolder
import spec.SpecFlags
import ru.sber.nova.composecore.utils.segment.IntImage
import ru.sber.nova.composecore.utils.segment.StringRes
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.toText
import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.network.ConnectorException
import state.CardState
import uri.UriManager
import viewmodel.BaseViewModel
import webview.WebViewLauncher

/**
 * Loads one card and publishes it through uiState. Every call that is not cancelled ends by
 * emitting either Content or CardErrorEvent.
 */
class CardViewModel(
    private val interactor: RepositoryHolder,
    private val analyticsPlugin: AnalyticsPlugin,
    private val converter: ContentItemMapper,
    private val sbolWebViewLauncher: WebViewLauncher,
    private val uriManager: UriManager,
    private val deeplinkFacade: DeeplinkFacade
) : BaseViewModel() {
    /**
     * Starts as Idle, and loadCard sets Idle again before each fetch.
     */
    val uiState: MutableStateFlow<CardState> = MutableStateFlow(CardState.Idle)

    /**
     * Repeated calls launch separate jobs that run in parallel, with no order between their
     * emissions; all of them end when the view model's scope is cancelled.
     */
    fun load(serviceOperationId: String) {
        viewModelScope.launch { loadCard(serviceOperationId) }
    }

    suspend fun loadCard(initialCardId: String) {
        runCatching {
            // A failure while emitting the loading state is reported like a loading error
            uiState.emit(CardState.Idle)
            val provider = interactor.personProvider
            withContext(provider.dispatchers.io()) {
                provider.fetchCard(initialCardId)
            }
        }.onSuccess { (title, subtitle, serviceOperationItems, description, header) ->
            analyticsPlugin.trackLoaded()
            // Each item maps to a collection, and flatten joins them in item order, so items
            // yielding 2 and 3 entries give 5.
            val mappedContent = serviceOperationItems.map { converter.mapContent(it) }.flatten()
            // The result is destructured by position, so the names follow its component order;
            // Content takes header first.
            uiState.emit(CardState.Content(header, title, subtitle, description, mappedContent))
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // A cancelled load is rethrown just above, so it neither tracks an error nor emits an
            // error state.
            analyticsPlugin.trackError()
            val errorState = when (error) {
                is ConnectorException -> {
                    // The factory builds the model from the connector error; copy only swaps in
                    // the shared card style.
                    ErrorModelFactory.create(error).copy(cardStyle = SpecFlags(4, false, false))
                }

                is EfsInsuranceServerException -> {
                    // errorInfo, its title and its text may each be null, and any missing one
                    // falls back to Text.SimpleText.R.
                    val errorInfo = error.errorInfo
                    val title = errorInfo?.title
                    val text = errorInfo?.text
                    ErrorView.Model(
                        title = title?.toText() ?: Text.SimpleText.R,
                        supportText = text?.toText() ?: Text.SimpleText.R,
                        image = IntImage(2131234540, null),
                        buttonText = StringRes(R.string.insurance_error_button),
                        cardStyle = SpecFlags(4, false, false)
                    )
                }

                else -> {
                    // Any other failure shows fixed resource texts, whatever the error's content.
                    ErrorView.Model(
                        title = StringRes(R.string.insurance_card_error_title),
                        supportText = StringRes(R.string.efs_qr_cashout_unavailable_message),
                        image = IntImage(2131234540, null),
                        buttonText = StringRes(R.string.insurance_error_button),
                        cardStyle = SpecFlags(4, false, false)
                    )
                }
            }
            uiState.emit(CardState.CardErrorEvent(errorState))
        }
    }
}
