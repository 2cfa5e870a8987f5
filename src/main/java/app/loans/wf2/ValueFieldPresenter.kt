/*
 * Holds the state of one workflow field shown as a checkbox or as text. bind fills it from the
 * widget data, FourthWidgetModel reads it to draw, and valueHolder carries the checked state that
 * observers and submitValue read.
 */
package app.loans.wf2

import completion.OnCompleteInfo
import lookup.LookUpWidgetContract
import fieldlookup.WidgetFields
import observable.ObservableValue
import observable.Subscription
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widgetprops.WidgetProperties
import widget.Presenter

/** Presenter for a workflow field shown either as a checkbox or as read-only text. */
class ValueFieldPresenter : Presenter(), LookUpWidgetContract {

    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var background: String? = null
    @JvmField var marginTop: Int = 0
    @JvmField var marginBottom: Int = 0
    @JvmField var isCheckbox: Boolean = false
    @JvmField var id: String? = null
    @JvmField var readOnly: Boolean = true
    @JvmField val valueHolder: ObservableValue<Boolean> = ObservableValue(false)

    /**
     * A read-only field reports null. An editable field reports "true" or "false" from the current
     * checked state.
     */
    fun currentValueText(): String? {
        return if (readOnly) null else valueHolder.get().toString()
    }

    fun submitValue(onCompleteInfo: OnCompleteInfo) {
        val id = this.id
        // Nothing is saved when the field has no id or is read-only, and that case covers every
        // non-checkbox field.
        if (id != null && !readOnly) {
            saveValue(id, valueHolder.get().toString())
        }
    }

    override fun bind(data: WorkflowWidgetData, stackId: String?) {
        super.bind(data, stackId)
        val field = WidgetFields.firstField(data)
        // With no first field, the earlier state is kept. With an empty title, the widget is
        // hidden and nothing is updated.
        if (field != null) {
            val fieldTitle = field.title
            if (!fieldTitle.isNullOrEmpty()) {
                id = field.id
                title = field.title
                description = field.description
                isCheckbox = field.type?.lowercase() == "checkbox"
                // Example: type CheckBox with state editable gives isCheckbox true and readOnly
                // false. The state must equal readonly exactly to lock a checkbox, and any other
                // type is always read-only.
                readOnly = field.inputState == "readonly" || !isCheckbox
                valueHolder.set(field.value.toBoolean())
                background = data.widget.property[BACKGROUND_PROPERTY_KEY]?.strValue
                marginTop = WidgetProperties.property(data, MARGIN_TOP_PROPERTY_KEY)?.intValue ?: 0
                marginBottom = WidgetProperties.property(data, MARGIN_BOTTOM_PROPERTY_KEY)?.intValue ?: 0
            } else {
                hide()
            }
        }
    }

    override fun observeValue(onValueChanged: ValueChangeListener<String>): Subscription {
        return valueHolder.subscribeToAllChanges(ValueChangeAdapter(onValueChanged, 0))
    }

    companion object {
        private const val BACKGROUND_PROPERTY_KEY = "background"
        private const val MARGIN_TOP_PROPERTY_KEY = "marginTop"
        private const val MARGIN_BOTTOM_PROPERTY_KEY = "marginBottom"
    }
}
