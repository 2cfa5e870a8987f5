/*
 * Presenter of a goods list widget. bind picks the list, summa and count fields out of the widget
 * data, creates a string counter for the summa and count fields, and mirrors totalSum into the
 * summa counter through a ChangeHandler. applyReferences then loads the referenced items, marks
 * each "true", sums their summa properties into totalSum and refreshes the remaining count.
 * Removal clicks flip items to "false", add them to selectedIds and call updateCount, while
 * subscribers reach the counters, total and document through the field, value and event
 * subscription methods. bind must run before applyReferences, since referenceId is set there.
 */
package goods.widget

import actions.ActionCollector
import actions.ValueRequestAction
import actions.WidgetAction
import converters.toResourceEvent
import eventsource.EventSource
import fieldvalues.FieldValuesProvider
import goodsapi.GoodsWidget
import java.math.BigDecimal
import observable.MutableStateFlowString
import observable.MutableStateFlowUnit
import observable.ValueChangeListener
import presenter.BasePresenter
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import inject.ValueProvider

class GoodsPresenter

    : BasePresenter(),

    FieldValuesProvider,

    ValueProvider,

    GoodsWidget,

    EventSource {

    // Taken from the list field in bind; a null or empty value hides the widget.
    var referenceId: String? = null

    var listField: WorkflowField? = null

    var summaField: WorkflowField? = null

    var countField: WorkflowField? = null

    // Number of items removed by the user; the count field shows items.size minus this.
    var selectedCount = 0

    var document: ResourceEvent? = null

    val totalSum =

        MutableStateFlowUnit(

            BigDecimal.ZERO
        )

    // Carries the bound document to subscribers of subscribeToEvents; a row tap sets it.
    val stateSubject =

        MutableStateFlowString<ResourceEvent>()

    // Ids of removed items in removal order; GoodsRenderer skips rows whose id is listed here.
    val selectedIds = LinkedHashSet<String>()

    val actionCollector = ActionCollector()

    var items: List<ReferenceValue> = emptyList()

    // Keyed by field id; only the count and summa fields get an entry, so any other key reads as
    // null.
    val counters =
        mutableMapOf<String, MutableStateFlowString<String>>()

    override fun bind(
        data: WorkflowWidgetData,
        documentType: String?
    ) {

        super.bind(
            data,
            documentType
        )

        document =
            data.toResourceEvent()

        listField =
            data.widget.fields.firstOrNull {

                it.id ==
                        "SEMPGoodsWidget:list"
            }

        summaField =
            data.widget.fields.firstOrNull {

                it.id ==
                        "SEMPGoodsWidget:summa"
            }

        countField =
            data.widget.fields.firstOrNull {

                it.id ==
                        "SEMPGoodsWidget:count"
            }

        referenceId =
            listField?.referenceId

        countField?.id?.let {

            counters[it] =
                MutableStateFlowString()
        }

        summaField?.id?.let {

            counters[it] =
                MutableStateFlowString()
        }

        totalSum.subscribeToAllChanges(

            ChangeHandler(

                this,

                0
            )
        )

        if (

            referenceId.isNullOrEmpty()
        ) {

            hide()
        }
    }

    override fun handleAction(
        action: WidgetAction
    ): Boolean {

        val handled =
            super.handleAction(action)

        // Only actions that the base class leaves unhandled and whose type is 5 are taken here;
        // the callback is kept for later totals and also gets the current one at once, e.g. "0"
        // before any references load.
        if (

            !handled &&

            action.actionType() == 5
        ) {

            val registerAction =
                action as ValueRequestAction

            actionCollector.add(
                registerAction.callback
            )

            registerAction.callback.onValue(
                totalSum.get().toString()
            )

            return true
        }

        return handled
    }

    fun applyReferences(

        newReferences:
        ReferenceRegistry
    ) {

        val ref =
            newReferences.getReferenceByKey(
                referenceId
            )

        if (ref != null) {

            items =
                ref.references

            // Every loaded item starts marked "true" under its value; a removal click later stores
            // "false" for it.
            items.forEach {

                putValue(

                    it.value,

                    "true"
                )
            }

            // Total of the items' "summa" values; unparsable values are skipped
            var total =
                BigDecimal.ZERO

            // Spaces are stripped before parsing, so summas "1 000", "abc" and "250" give a total
            // of 1250; a missing summa becomes "" and adds nothing.
            items.forEach {

                val summaRaw =
                    it.properties["summa"]
                        ?.strValue
                        ?.replace(" ", "")
                        ?: ""

                summaRaw
                    .toBigDecimalOrNull()
                    ?.let {

                        total =
                            total.add(it)
                    }
            }

            totalSum.set(total)

            // A zero delta only refreshes the count field to items.size minus removals already
            // counted; selectedCount is not reset.
            updateCount(0)

            if (items.isEmpty()) {

                hide()
            }

        } else {

            hide()
        }
    }

    override fun unbind() {

        super.unbind()

        actionCollector.clear()
    }

    // Returns null when key has no counter, so only the count and summa field ids can be
    // subscribed to.
    override fun subscribeToField(

        key: String,

        onValueChanged:
        ValueChangeListener<String>
    ) =

        counters[key]?.subscribeToAllChanges(onValueChanged)

    override fun getFieldValue(
        key: String
    ) =

        counters[key]?.get()

    // The BigDecimal total reaches the listener as strings through a kind-0 ValueChangeMapper; the
    // unchecked cast lets a String listener accept Any? values.
    @Suppress("UNCHECKED_CAST")
    override fun subscribeToValue(

        onValueChanged:
        ValueChangeListener<String>
    ) =

        totalSum.subscribeToAllChanges(

            ValueChangeMapper(

                onValueChanged as ValueChangeListener<Any?>,

                0
            )
        )

    override fun subscribeToEvents(

        onEventSent:
        ValueChangeListener<
                ResourceEvent
                >

    ) =

        stateSubject.subscribeToAllChanges(
            onEventSent
        )

    fun formatTotal(): String {

        return totalSum.get().toString()
    }

    // A positive delta counts removals. Example: 4 items and two calls with 1 leave selectedCount
    // at 2, so the count field shows "2".
    fun updateCount(
        delta: Int
    ) {

        selectedCount += delta

        countField?.id?.let { key ->

            counters[key]
                ?.update(

                    (
                            items.size -
                                    selectedCount
                            )
                        .toString()
                )
        }
    }
}
