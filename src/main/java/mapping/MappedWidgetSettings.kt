package mapping

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import workflowcore.WidgetSettings

/** Widget settings that map each value to the properties shown for it ("default" for any other value). */
open class MappedWidgetSettings : WidgetSettings {
    @JvmField
    val valueProperties = LinkedHashMap<String, PropertyValue>()
}
