package descriptor

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/**
 * A binding strategy as a workflow widget names it: its type, the ids of the widgets it joins
 * (the one that looks and the one looked at) and its properties.
 */
data class StrategyDescriptor @JvmOverloads constructor(
    val strategyType: String,
    val lookingWidgetId: String? = null,
    val lookUpWidgetId: String? = null,
    val properties: Map<String, PropertyValue> = emptyMap(),
) {
    /** The id of the field the strategy looks at, under the name field strategies read. */
    val fieldLookupId: String? get() = lookUpWidgetId
}
