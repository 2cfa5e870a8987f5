package widgetproperties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The widget property [name] as text, or null when the widget doesn't set it. */
fun Map<String, PropertyValue>.string(name: String): String? = WidgetProperties.getString(name, this)

/** The widget property [name] as text, or [default] when the widget doesn't set it. */
fun Map<String, PropertyValue>.string(name: String, default: String): String =
    WidgetProperties.getStringProperty(this, name, default)
