/*
 * Presents a lookup widget that picks a payment account. bindData stores the widget's
 * WorkflowField, seeds the observable value from it, and resolves the next and leave events.
 * applyReferences then turns the reference entry keyed by field.referenceId into a
 * CSTRWPaymentAccountResource, which the view holder reads back through getResource. A click in
 * the view holder calls onChanged, which updates the value, submits it and dispatches the chosen
 * event. bindData has to run before the other methods, because field and resource are lateinit and
 * reading them earlier throws UninitializedPropertyAccessException.
 */
package paymentaccount

import observable.MutableStateFlowUnit
import observable.Subscription
import observable.ValueChangeListener
import resolvers.provideResolverFactory
import widgetdata.WidgetFieldExtractor
import lookup.LookUpWidgetContract
import references.ReferenceRegistry
import completion.CompleteInfo
import icons.IconStyle
import iconmapping.IconMapper
import currency.CurrencyParser
import presenter.BasePresenter
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation.CSTRWPaymentAccountItem
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation.CSTRWPaymentAccountProperties
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation.CSTRWPaymentAccountResource

internal class PaymentAccountPresenter(
    private val currencyParser: CurrencyParser,
) : BasePresenter(), LookUpWidgetContract {

    /**
     * Holds the selected id. It starts empty, is reset to field.value on each bind and is
     * overwritten by onChanged; subscribe relays its changes to the listener.
     */
    private val value = MutableStateFlowUnit("")

    /**
     * Only assigned when applyReferences finds the reference, so getResource throws until that has
     * happened.
     */
    private lateinit var resource: CSTRWPaymentAccountResource

    private lateinit var field: WorkflowField

    /**
     * Both are set in bindData. The view holder passes nextEvent for the available item and
     * leaveEvent for any other item.
     */
    internal lateinit var leaveEvent: ResourceEvent
    internal lateinit var nextEvent: ResourceEvent

    override fun subscribe(onValueChanged: ValueChangeListener<String>): Subscription {

        return value.subscribeToAllChanges { newValue -> onValueChanged.onValueChanged(newValue) }
    }

    override fun bindData(data: WorkflowWidgetData, uiSchemeVersion: String?) {
        super.bindData(data, uiSchemeVersion)

        val widgetField = WidgetFieldExtractor.extract<WorkflowField>(data)
        // A null extraction keeps the field from an earlier bind.
        if (widgetField != null) {
            field = widgetField
        }

        value.set(field.value)

        val transitions = data.widget.events
        // findEventByName never returns null, so after bindData both events are set even when the
        // widget lacks them.
        nextEvent = findEventByName(name = "next", transitions)
        leaveEvent = findEventByName(name = "leave", transitions)
    }

    override fun getSelectedValue(): String {
        return value.get()
    }

    internal fun getResource() = resource

    override fun submit(onCompleteInfo: CompleteInfo) {
        // Submits the current value, which is still the bound field.value when no item has been
        // clicked.
        submitValue(field.id, value.get())
    }

    override fun applyReferences(newReferences: ReferenceRegistry) {
        // When the registry has no entry for field.referenceId, nothing changes and any earlier
        // resource stays in place.
        val reference = newReferences.getReferenceByKey(field.referenceId)
        if (reference != null) {
            val iconResolver = widgetDependencies
                .provideResolverFactory().iconResolver()

            // Each reference value becomes one item with the same title and value. A missing
            // dividerType becomes the string "null" through toString, which the view holder treats
            // as no divider. caption stays nullable so the view holder can tell a missing caption
            // from an empty one. currencyParser is given RUB as its default.
            val options = reference.references.map { referenceValue ->
                CSTRWPaymentAccountItem(
                    title = referenceValue.title,
                    value = referenceValue.value,
                    properties = CSTRWPaymentAccountProperties(
                        dividerType = referenceValue.getPropertyStrValue("dividerType")
                            .toString(),
                        icon = referenceValue
                            .getPropertyStrValue("icon")
                            .let { iconProperty ->
                                IconMapper
                                    .resolve(iconResolver, IconStyle(iconProperty, null))
                                    .resId
                            },
                        subtitle = referenceValue
                            .getPropertyStrValue("subtitle")
                            .orEmpty(),
                        balance = referenceValue
                            .getPropertyStrValue("balance")
                            .orEmpty(),
                        currency = currencyParser.parse(
                            defaultValue = MoneyCurrency.RUB,
                            value = referenceValue.getPropertyStrValue("currency"),
                        ),
                        caption = referenceValue.getPropertyStrValue("caption")
                    ),
                )
            }

            resource = CSTRWPaymentAccountResource(
                field = field,
                options = options
            )
        }
    }

    companion object {
        // Falls back to an exit event when the widget has no event with this name
        internal fun findEventByName(
            name: String,
            events: List<ResourceEvent>,
        ): ResourceEvent {
            return events.find { it.name == name } ?: ResourceEvent(
                "exit",
                "EXIT",
                null,
                "Вернуться назад",
                null,
                null,
            )
        }
    }

    /** Selects [selectedId] as [entityField]'s value and sends [nextEvent] with it. */
    internal fun onChanged(nextEvent: ResourceEvent, entityField: WorkflowField, selectedId: String) {
        // The value is updated before the id is submitted under entityField.id and before
        // handleEvent runs with NextAction, so getSelectedValue already returns selectedId by
        // then.
        value.set(selectedId)
        submitValue(entityField.id, selectedId)
        handleEvent(nextEvent, Action.NextAction)
    }
}
