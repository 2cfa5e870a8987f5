/*
 * Holds one widget's UI state in a StateFlow, which starts as Loading. loadWidget fetches the
 * widget from the repository, publishes it as a visible state and sends show analytics, then
 * refetches each time the changes reader emits. Card edits go through updateCards, which sends the
 * request and rebuilds the estate list locally, and updateCardState wraps that call with a loading
 * flag. The error handlers turn an EfsServerException that carries an AppError into a banner or an
 * error state, and fall back to resource text otherwise. Most methods read state through
 * widgetState, so a VisibleEstateState must already be published.
 */
package app.core.coroutines

import android.content.Context
import androidx.lifecycle.viewModelScope
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.core.efs.beans.EfsServerException
import viewmodel.BaseViewModel
import errors.AppError
import estate.card.EstateCardResources
import illustration.resolveIntToken
import illustration.resolveNovaToken
import analytics.rent.RentAnalytics
import app.repository.RepositoryPort
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import domain.WidgetDomainModel
import domain.WidgetDomainModel.Card
import domain.WidgetDomainModel.Card.ErrorBanner
import domain.WidgetDomainModel.VisibleEstateWidget
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.CardUpdateRequest
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.EstateCardEntry
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.RentCard
import domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.WantRentCard
import presentation.Banner
import presentation.CardAction
import presentation.SelectedProduct
import presentation.WidgetState
import presentation.WidgetState.VisibleEstateState
import navigation.ActionNavigator
import changes.ChangesReader

class LandlordsWidgetPresenter(
    private val changesReader: ChangesReader,
    val interactor: RepositoryPort,
    private val throwableConverter: EstateCardResources,
    private val actionNavigator: ActionNavigator,
    private val analyticsPlugin: RentAnalytics,
) : BaseViewModel() {

    /**
     * Stays Loading until loadWidget publishes a VisibleEstateState, and any earlier read of
     * widgetState throws ClassCastException.
     */
    private val _uiState: MutableStateFlow<WidgetState> = MutableStateFlow(WidgetState.Loading)
    /**
     * No code in this class sets this, and showBanner reads it to decide whether a new banner may
     * replace the current one.
     */
    var isErrorShown = false

    val uiState: StateFlow<WidgetState>
        get() = _uiState

    /**
     * Casts on every read, so it also fails after handleRentError has replaced the state with
     * ErrorState.
     */
    private inline val widgetState: VisibleEstateState
        get() = _uiState.requireSuccessState()

    /**
     * Clears the loading flag before building the banner. If the throwable is not an
     * EfsServerException, or its error is not an AppError, both the image and the text fall back
     * to fixed values.
     */
    fun handleLoadError(e: Throwable) {
        _uiState.value = widgetState.copy(isLoading = false)

        val error = (e as? EfsServerException)?.let { it.response.error as? AppError }
        val image = if (error != null) resolveIntToken(2131233779, error.illustration) else 2131233779
        val text = error?.text ?: throwableConverter.resourceManager.getString(2132026278)

        showBanner(Banner(text, image))
    }

    /**
     * With isErrorShown false, any banner replaces the current one. With it true, a banner
     * replaces the current one only if a banner is already shown and its text differs, so with no
     * banner or the same text the state stays unchanged.
     */
    fun showBanner(banner: Banner) {
        when {
            widgetState.banner != null && isErrorShown && widgetState.banner!!.text != banner.text ->
                _uiState.value = widgetState.copy(banner = banner)

            !isErrorShown -> _uiState.value = widgetState.copy(banner = banner)
        }
    }

    /**
     * Unlike handleLoadError, this replaces the whole state with ErrorState and drops the current
     * widget. The reload handler in loadWidget also routes its failures here.
     */
    fun handleRentError(e: Throwable) {
        val error = (e as? EfsServerException)?.let { it.response.error as? AppError }

        val image = if (error != null) resolveIntToken(2131233941, error.illustration) else 2131233941
        val backgroundTint = if (error != null) resolveNovaToken(error.illustration) else NovaTokens.W2
        val text = error?.text ?: throwableConverter.resourceManager.getString(2132026277)

        _uiState.value = WidgetState.ErrorState(ErrorBanner(image, text, backgroundTint))
    }

    fun onCardActionClick(
        context: Context,
        action: SelectedProduct,
        card: Card,
    ) {
        // The analytics event is sent synchronously before navigation starts, and any other card
        // type sends nothing.
        when (card) {
            is WantRentCard -> analyticsPlugin.sendRentEvent("WantRentStatus Button Click", null)
            is EstateCardEntry -> analyticsPlugin.sendRentEvent("RentedStatus Button Click", null)
            is RentCard -> analyticsPlugin.sendRentEvent("RentedStatus RentButton Click", null)
            else -> Unit
        }

        viewModelScope.launch {
            actionNavigator.navigate(context, action)
        }
    }

    fun onSettingsClick(
        context: Context,
        action: SelectedProduct,
    ) {
        analyticsPlugin.sendRentEvent("Settings Click", null)

        viewModelScope.launch {
            actionNavigator.navigate(context, action)
        }
    }

    /**
     * Never returns while the change flow keeps emitting, so the caller's coroutine stays busy. A
     * failure on the first fetch reaches the caller, while failures on later reloads go to
     * handleRentError.
     */
    suspend fun loadWidget() {
        val widget = interactor.fetchStatus() as WidgetDomainModel
        _uiState.value = VisibleEstateState(banner = null, isLoading = false, widget = widget)

        if (widget is VisibleEstateWidget) {
            // RealtyAmount is the number of estate cards, so three cards send "3".
            analyticsPlugin.sendRentEvent(
                "Show",
                sortedMapOf("RealtyAmount" to widget.estates.size.toString()),
            )
        }

        if (widget is VisibleEstateWidget) {
            // RentCard entries send no show event here, although they do send a click event.
            widget.estates.forEach { card ->
                when (card) {
                    is WantRentCard -> analyticsPlugin.sendRentEvent("WantRentStatus Show", null)
                    is EstateCardEntry -> analyticsPlugin.sendRentEvent("RentedStatus Show", null)
                    else -> Unit
                }
            }
        }

        // Reload the widget each time the underlying data changes
        changesReader.changes.collect {
            // Each change launches its own coroutine, so collect does not wait for the fetch, and
            // the fetch that finishes last sets the state.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleRentError(throwable) }) {
                _uiState.value = VisibleEstateState(banner = null, isLoading = false, widget = interactor.fetchStatus() as WidgetDomainModel)
            }
        }
    }

    /**
     * Requires the current widget to be a VisibleEstateWidget. The request is sent for every
     * action before branching. REMOVE on the only card refetches the whole widget, which may come
     * back as another type.
     */
    suspend fun updateCards(request: CardUpdateRequest): WidgetDomainModel {
        val currentWidgetState = widgetState.widget as VisibleEstateWidget
        val currentEstateList = currentWidgetState.estates
        val changesState = interactor.sendRequest(request, forceRefresh = false)
        val selectedProduct = request.product

        return when (request.action) {
            CardAction.REMOVE ->
                when (currentEstateList.size) {
                    1 -> interactor.fetchStatus() as WidgetDomainModel
                    else -> {
                        // For example, card ids [a, b, c] with b removed give [a, c], and every
                        // card sharing that id is dropped.
                        val filteredCards = currentEstateList.filter { it.product.id != selectedProduct.id }
                        currentWidgetState.copy(estates = filteredCards.toImmutableList())
                    }
                }

            else -> {
                val updatedCards = currentEstateList.map {
                    // Every card with a matching product id receives the same returned value.
                    if (it.product.id == selectedProduct.id) changesState as EstateCard else it
                }
                currentWidgetState.copy(estates = updatedCards.toImmutableList())
            }
        }
    }

    /**
     * Both writes are based on currentState, so any change made to _uiState in between, such as a
     * reload, is overwritten.
     */
    suspend fun updateCardState(
        currentState: VisibleEstateState,
        request: CardUpdateRequest,
    ) {
        // If updateCards throws, this loading state stays in place.
        _uiState.value = currentState.copy(isLoading = true)
        val updatedState = updateCards(request)

        // A visible result copies only its estates into the old widget and keeps the other fields,
        // while any other result replaces the widget entirely.
        when (updatedState) {
            is VisibleEstateWidget -> _uiState.value =
                currentState.copy(
                    isLoading = false,
                    widget = (currentState.widget as VisibleEstateWidget).copy(estates = updatedState.estates),
                )

            else -> _uiState.value =
                currentState.copy(
                    isLoading = false,
                    widget = updatedState,
                )
        }
    }

    companion object {

        /**
         * An unchecked cast that throws ClassCastException when the value is Loading or
         * ErrorState.
         */
        fun StateFlow<WidgetState>.requireSuccessState(): VisibleEstateState =
            value as VisibleEstateState
    }

    /** Whether the widget's message (its page) is being shown. */
    var isLoadingPage = false
}
