/*
 * Records each value change, with null read as empty, in selectedValue, and reports to analytics
 * through the owning strategy's plugin and its "eventForAnalytic" property.
 */
package app.resource.validation

import kotlin.jvm.internal.Ref
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import observable.ValueChangeListener

class ResourceChangedListener(
    private val selectedValue: Ref.ObjectRef<String?>,
    private val owner: BindingResourceChangedSelectStrategy<*, *>,
    private val initialValue: String
) : ValueChangeListener<String> {

    override fun onChanged(oldValue: String?, newValue: String?) {
        val value = newValue.orEmpty()
        selectedValue.element = value
        // The comparison is with the value at binding, not the previous one, so every non-initial
        // value is reported and a return to the initial value is not.
        if (initialValue != value) {
            val eventForAnalytic =
                owner.properties["eventForAnalytic"]
                    ?.strValue
                    .orEmpty()
            owner.analyticsPlugin.trackResourceChange(eventForAnalytic, null, null)
        }
    }
}
