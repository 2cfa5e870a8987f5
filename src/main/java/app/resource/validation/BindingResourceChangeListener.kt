/*
 * Listens for resource events and, on one named "bindingResourceChange", reports to analytics
 * which resource replaced which. It looks up both the resourceKey captured at binding and the
 * selection currently held in the shared ObjectRef in the lookup widget's reference group, and
 * renders each as its title and masked number. The confirm strategy that created the listener
 * supplies the analytics plugin and the event name.
 */
package app.resource.validation

import kotlin.jvm.internal.Ref
import lookupwidgetbase.ReferenceLookUpWidget
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import observable.ValueChangeListener

class BindingResourceChangeListener(
    private val confirmStrategy: BindingResourceConfirmStrategy<*, *>,
    private val resourceKey: String,
    private val selectedResource: Ref.ObjectRef<String>,
    private val lookUpWidget: ReferenceLookUpWidget,
) : ValueChangeListener<ResourceEvent> {

    override fun onChanged(oldValue: ResourceEvent?, newValue: ResourceEvent?) {
        // Any other event name, or a null event, is ignored.
        if (newValue?.name == "bindingResourceChange") {
            // Holds the current selection, kept up to date by the SelectedValueListener that the
            // confirm strategy registers on the same ref.
            val prevValue = selectedResource.element
            val referencesGroup = lookUpWidget.getReferenceGroup()
            val confirmAnalytics = confirmStrategy

            // Nothing is reported while the selection still equals the key captured at binding.
            if (resourceKey != prevValue) {
                val value = BindingResourceConfirmStrategy.findReference(resourceKey, referencesGroup)
                val resource = value?.getProperty("title")?.strValue.orEmpty()
                val maskedNumber = value?.getProperty("maskedNumber")?.strValue.orEmpty()
                // For example, title "Visa" and masked number "*1234" give "Visa *1234". A missing
                // reference gives " ", which the blank check below rejects.
                val nextResourceValue = "$resource $maskedNumber"

                val prevValueReference =
                    BindingResourceConfirmStrategy.findReference(prevValue, referencesGroup)
                val prevValueResource = prevValueReference?.getProperty("title")?.strValue.orEmpty()
                val prevValueMaskedNumber =
                    prevValueReference?.getProperty("maskedNumber")?.strValue.orEmpty()
                val prevValueResourceValue = "$prevValueResource $prevValueMaskedNumber"

                // Both sides must resolve to some text before anything is sent.
                if (nextResourceValue.isNotBlank() && prevValueResourceValue.isNotBlank()) {
                    // A missing "eventForAnalytic" property gives an empty event name rather than
                    // skipping the report.
                    val eventForAnalytic =
                        confirmAnalytics.properties["eventForAnalytic"]
                            ?.strValue.orEmpty()
                    confirmAnalytics.analyticsPlugin.trackResourceChange(
                        eventForAnalytic,
                        nextResourceValue,
                        prevValueResourceValue
                    )
                }
            }
        }
    }
}
