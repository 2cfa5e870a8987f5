/*
 * Turns workflow reference data into a card carousel and reports the chosen card to the workflow
 * as a value, a title and a trigger. bind reads the widget's first field and first event and
 * records the starting selection. loadReferences must come after bind, because it looks up
 * references by that field's referenceId, then builds cardsById on a background scope. Card clicks
 * flip the checked flags in cardsById, set the title and republish the items, and
 * completeWithResult writes the selected id back into the field. A selection is published to
 * valueState, or, when its card has a non-blank valueProviderId, as an emission on refreshFlow
 * instead.
 */
package app.identity.cardpicker

import errors.ErrorHandler
import callbacks.ViewModelCallbacks
import widget.LookingWidget
import references.ReferenceRegistry
import dispatchers.CoroutineDispatchers
import identitycache.IdentityCacheStateProvider
import identity.IdentityReferences
import observable.MutableStateFlowString
import observable.MutableStateFlowUnit
import observable.Subscription
import observable.TriggerSubscription
import observable.ValueChangeListener
import viewmodel.BaseViewModel
import identityprovider.IdentityProviderRepository
import physicalcard.order.CarouselAction
import physicalcard.order.CarouselAction.OnCardClick
import physicalcard.order.PhysicalCardOrderCarouselItem
import physicalcard.order.PhysicalCardOrderCarouselModel
import cardbackground.IdentityCardBackgroundProvider
import app.lookup3.ProductChangeCallback
import completion.CompleteInfo
import ru.sber.nova.composecore.utils.segment.ImageMappers
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import cardimage.CardImageData
import input.InputSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CardPickerViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val identityProviderRepository: IdentityProviderRepository,
    private val errorHandler: ErrorHandler,
    private val identityCacheStateProvider: IdentityCacheStateProvider,
    private val identityCardBackgroundProvider: IdentityCardBackgroundProvider,
) : BaseViewModel<PhysicalCardOrderCarouselModel, CarouselAction>(),
    ViewModelCallbacks,
    LookingWidget,
    InputSource {

    private var referenceId: String? = null
    private var primaryField: WorkflowField? = null
    /**
     * Set in bind to the widget's first event, or defaultEvent when it has none, and sent each
     * time errorHandler.errorFlow emits after loading.
     */
    private var fallbackEvent: ResourceEvent? = null

    private val refreshFlow = MutableStateFlowUnit(Unit)
    /**
     * Keyed by itemId in reference order, and its values give the carousel order; loadReferences
     * replaces it whole, and handleEvent changes it in place.
     */
    private var cardsById: MutableMap<String, PhysicalCardOrderCarouselItem> = mutableMapOf()

    private val titleState = MutableStateFlowString<String>()
    private val valueState = MutableStateFlowString<String>()
    private var selectedCardId: String? = null
    /**
     * Read by resolveCard: when true, the identity repository is refreshed before waiting on the
     * cache.
     */
    private var isEnabled = true
    private val defaultEvent = ResourceEvent("kandinskyError", "EVENT", null, null, null, null)
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the whole scope is
     * cancelled in onDestroy.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.background() + CoroutineErrorHandler(CoroutineExceptionHandler.Key)
    )

    override fun onInputChanged(value: String?) {
        // Null or blank input is ignored, so valueState keeps its last value.
        if (!value.isNullOrBlank()) {
            valueState.setValue(value)
        }
    }

    override fun bind(data: WorkflowWidgetData, screenId: String?) {
        super.bind(data, screenId)
        updateState { it.copy(isLoading = true) }
        primaryField = data.widget.fields.firstOrNull()
        referenceId = primaryField?.referenceId
        // On a first bind cardsById is still empty, so the lookup in selectCard finds nothing and
        // the raw field value goes straight to valueState; buildCardMap later matches item ids
        // against this selection.
        selectCard(primaryField?.value)
        fallbackEvent = data.widget.events.firstOrNull() ?: defaultEvent
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun observeTitle(
        onTitleChanged: ValueChangeListener<String?>
    ): Subscription {
        return titleState.subscribeToAllChanges(onTitleChanged)
    }

    override fun subscribeOnTrigger(
        onTriggerInvoked: ProductChangeCallback
    ): TriggerSubscription {
        return refreshFlow.subscribeToAllChanges(onTriggerInvoked)
    }

    override fun observeValue(
        onValueChanged: ValueChangeListener<String?>
    ): Subscription {
        return valueState.subscribeToAllChanges(onValueChanged)
    }

    override fun getTitleValue(): String? {
        return titleState.current
    }

    override fun getValue2(): String? {
        return valueState.current
    }

    override fun completeWithResult(onCompleteInfo: CompleteInfo) {
        // The field is written only when both a field and a selection exist, but the step is
        // completed either way.
        primaryField?.let { field ->
            selectedCardId?.let { id -> setFieldValue(field.id, id) }
        }
        completeStep(true)
    }

    fun loadReferences(newReferences: ReferenceRegistry) {
        scope.launch {
            // Must be set before buildCardMap, since resolveCard reads it.
            isEnabled = IdentityReferences.isRefreshNeeded(newReferences)
            // A null referenceId or an unknown key gives an empty list, so the carousel shows no
            // cards and loading still ends.
            val referenceValues = newReferences.getReferenceByKey(referenceId)?.references.orEmpty()
            cardsById = buildCardMap(referenceValues)
            updateState { it.copy(items = cardsById.values.toList(), isLoading = false) }
            // collect does not return while the scope is active, so anything placed after it in
            // this coroutine would not run.
            errorHandler.errorFlow.collect {
                fallbackEvent?.let { sendEvent(it, PartialNavigation.DEFAULT) }
            }
        }
    }

    override fun handleEvent(
        event: CarouselAction
    ) {
        when (event) {
            is OnCardClick -> {
                val selectedId = event.item.itemId
                val currentState = cardsById
                val previousSelectedId = selectedCardId

                // A lookup with a null key finds nothing, so the first click skips this unchecking
                // step.
                val previousItem = currentState[previousSelectedId]
                if (previousItem != null && previousSelectedId != null) {
                    val updatedItem = previousItem.copyWithChecked(checked = false)
                    currentState[previousSelectedId] = updatedItem
                }

                val selectedItem = currentState[selectedId]

                // An id missing from cardsById leaves the selection as it was; clicking the
                // already-selected card unchecks it and then checks it again.
                if (selectedItem != null) {
                    val updatedItem = selectedItem.copyWithChecked(checked = true)
                    currentState[selectedId] = updatedItem
                    selectCard(selectedId)
                }
                // The title comes from whatever entry is now stored under the clicked id, even
                // when no selection was made.
                cardsById[selectedId]?.let {
                    titleState.setValue(it.externalButtonText)
                }
                updateState { it.copy(items = cardsById.values.toList()) }
            }
        }
    }

    private suspend fun buildCardMap(
        references: List<ReferenceValue>
    ): MutableMap<String, PhysicalCardOrderCarouselItem> {
        // If two references share a value, the later item replaces the earlier one but keeps its
        // first position.
        val result = linkedMapOf<String, PhysicalCardOrderCarouselItem>()

        for (referenceValue in references) {
            val itemId = referenceValue.value
            val cardId = referenceValue.properties["cardId"]?.strValue

            // A cardId property sends the card through the cached-background path; without it, the
            // image comes from the carouselUrl property.
            val item = if (cardId != null) {
                resolveCard(referenceValue, cardId)
            } else {
                val isSelected = itemId == selectedCardId
                // Publishes the selection the same way selectCard does, because the item is not
                // yet in cardsById for selectCard to find.
                if (isSelected) {
                    referenceValue.properties["valueProviderId"]?.strValue
                        .takeUnless { it.isNullOrBlank() }
                        ?.also { refreshFlow.setValue(Unit) }
                        ?: valueState.setValue(itemId)
                }

                PhysicalCardOrderCarouselItem(
                    itemId = itemId,
                    imageUrl = referenceValue.properties["carouselUrl"]?.strValue.orEmpty(),
                    image = null,
                    isSelected = isSelected,
                    externalButtonText = referenceValue.properties["externalButtonText"]?.strValue,
                    valueProviderId = referenceValue.properties["valueProviderId"]?.strValue
                )
            }

            // A null from resolveCard drops that reference from the carousel.
            if (item != null) {
                result[itemId] = item
            }
        }

        return result
    }

    private suspend fun resolveCard(
        referenceValue: ReferenceValue,
        cardId: String
    ): PhysicalCardOrderCarouselItem? {
        var cachedCard: CardImageData? = null
        // A blank cardId skips the cache, which leaves cachedCard null and so ends in the error
        // branch below.
        if (cardId.isNotBlank()) {
            if (isEnabled) {
                identityProviderRepository.refresh()
            }
            // Waits for the first cache state that passes the filter
            val isIdentityCached = identityCacheStateProvider.cacheState().filter { it }.firstOrNull()
            // If the cache-state flow ends without emitting true, firstOrNull gives null and no
            // background is fetched.
            if (isIdentityCached != null) {
                // toLong throws NumberFormatException for a non-numeric cardId, and that exception
                // leaves this coroutine.
                cachedCard = identityCardBackgroundProvider.getBackground(cardId.toLong())
            }
        }

        val drawable = cachedCard?.drawable
        val url = cachedCard?.url

        // Either a drawable or a URL is enough to show the card; only when both are missing is an
        // error signalled and the card dropped.
        if (drawable == null && url == null) {
            errorHandler.errorChannel.send(Unit)
            return null
        }

        val isSelected = referenceValue.value == selectedCardId
        if (isSelected) {
            referenceValue.properties["valueProviderId"]?.strValue
                .takeUnless { it.isNullOrBlank() }
                ?.also { refreshFlow.setValue(Unit) }
                ?: valueState.setValue(referenceValue.value)
        }

        return PhysicalCardOrderCarouselItem(
            itemId = referenceValue.value,
            imageUrl = url.orEmpty(),
            image = drawable?.let { ImageMappers.toImage(it) },
            isSelected = isSelected,
            externalButtonText = referenceValue.properties["externalButtonText"]?.strValue,
            valueProviderId = referenceValue.properties["valueProviderId"]?.strValue
        )
    }

    // A card with a value provider fires the trigger instead of publishing its value
    private fun selectCard(cardId: String?) {
        // For example, a card whose valueProviderId is "p" fires refreshFlow and leaves valueState
        // unchanged, while a blank or missing provider id, or an id not in cardsById, puts the id
        // itself into valueState.
        selectedCardId = cardId
        cardsById[cardId]?.valueProviderId
            .takeUnless { it.isNullOrBlank() }
            ?.also { refreshFlow.setValue(Unit) }
            ?: valueState.setValue(cardId)
    }
}
