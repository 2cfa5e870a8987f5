/*
 * Presents a group of checkable cells (radio, select, checkbox or text) bound to the first field
 * of a workflow widget. bindData reads the widget's fields, the validator message and the logic
 * operator. onReferencesChanged rebuilds the cells from reference data through
 * CheckableItemMapper. onCompleteValidation checks the selection against the operator and writes
 * the checked values back to the field. The mapper reads cellType, iconResolver and
 * checkableField, so bindData must run before references arrive.
 */
package loan.restructuring.checkable

import analytics3.AnalyticsEventSink
import app.checkbox.model.CheckboxGroupItem
import icons.IconResolver
import dataprovider.DataProvider
import dataprovider.ResolverFactory
import java.util.LinkedHashMap
import listutils.ListTransformer
import observable.MutableStateFlowString
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowFieldUtils
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import validation.CompleteInfo
import workflowdata.DataUtils
import presenter.BasePresenter

internal class CheckableCellPresenter(private val analyticsPlugin: AnalyticsEventSink) : BasePresenter() {
    lateinit var iconResolver: IconResolver
    val cells = ArrayList<CheckboxGroupItem>()
    /**
     * Holds one entry, keyed by the checkable field id, whose value is the first validator's
     * message, or null when the field has no validators.
     */
    val messagesById = LinkedHashMap<String?, String?>()
    val errorMessage = MutableStateFlowString<String?>()
    val selectedValue = MutableStateFlowString<String>()
    lateinit var fields: List<WorkflowField>
    lateinit var checkableField: WorkflowField
    lateinit var events: List<ResourceEvent>
    var readonly = false
    var logicOperator: String? = null
    lateinit var cellType: String

    override fun bindData(data: WorkflowWidgetData, initialValue: String?) {
        super.bindData(data, initialValue)
        val config: DataProvider = ResolverFactory.getDataProvider(workflowContext)
        iconResolver = config.iconResolver() as IconResolver
        fields = data.widget.fields
        // A missing property or a null string falls back to "OR". Other text is uppercased, so
        // "and" becomes "AND", and any value other than OR or AND passes the selection check.
        logicOperator =
            (DataUtils.findValue(data, "validatorFormat") as PropertyValue?)?.strValue?.uppercase() ?: "OR"

        selectedValue.addListener(CellValueListener(this, 0))

        // Only the first field is used, and an empty field list makes this throw.
        checkableField = data.widget.fields[0]
        cellType = checkableField.type.uppercase()
        val validators = checkableField.validators
        messagesById[checkableField.id] = validators.firstOrNull()?.message
        events = data.widget.events
    }

    fun onCompleteValidation(onCompleteInfo: CompleteInfo) {
        // Keeps cell order, so the single-value types below take the first checked item.
        val selectedValues = cells.filter { it.checked }.map { it.value }
        val isValidSelection = when {
            // The selection rule runs only when the incoming info is valid; invalid info
            // passes without calling completeValidation.
            onCompleteInfo.isValid -> {
                // "OR" needs at least one checked item, "AND" needs every item checked
                val isValid = when {
                    (logicOperator == "OR" && hasSelection(true).not()) || (logicOperator == "AND" && hasSelection(
                        false
                    )) -> {
                        // With no cells, OR fails and AND passes, because hasSelection returns
                        // false for both conditions. The error text is set here but is not cleared
                        // when validation succeeds.
                        errorMessage.value = messagesById[checkableField.id]
                        false
                    }
                    else -> true
                }
                completeValidation(isValid)
                isValid
            }
            else -> true
        }
        when (hasChanges()) {
            true -> {
                if (!WorkflowFieldUtils.isReadonly(checkableField) && !readonly) {
                    // RADIO and SELECT store one value, which is the empty string when nothing is
                    // checked; every other type stores the whole list.
                    if (cellType == "RADIO" || cellType == "SELECT") {
                        if (isValidSelection) updateFieldValue(
                            checkableField.id,
                            selectedValues.firstOrNull().orEmpty()
                        )
                    } else {
                        if (isValidSelection) updateFieldValues(checkableField.id, selectedValues)
                    }
                }
            }
            false -> {}
        }
    }

    fun onReferencesChanged(newReferences: ReferenceRegistry) {
        // A reference id with no match leaves the current cells unchanged.
        newReferences.getReferenceByKey(checkableField.referenceId)?.let { reference ->
            cells.clear()
            val newItems = ListTransformer.transform(reference.references, CheckableItemMapper(this))
            cells.addAll(newItems)
        }
    }

    fun refreshAnalytics() {
        sendAnalyticsForSelected()
    }

    fun sendAnalyticsForSelected() {
        cells.forEach { item ->
            if (item.checked) {
                item.sendAnalytic?.let { analyticsPlugin.sendEvent(it) }
            }
        }
    }

    /**
     * Passing true asks whether any cell is checked; passing false asks whether any cell is
     * unchecked.
     */
    fun hasSelection(condition: Boolean): Boolean {
        return cells.any { i -> i.checked == condition }
    }
}
