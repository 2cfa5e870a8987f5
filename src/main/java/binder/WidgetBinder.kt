package binder

import descriptor.StrategyDescriptor
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import kotlin.reflect.KClass

/**
 * A binding strategy between two workflow widgets: the looking widget [L] follows the look-up
 * widget [R] (shows, hides or fills itself from its value). It applies to a pair of widgets of the
 * types it lists ([accepts]); the screen then binds them through [bindFromEngine], hands it the
 * step's references, and [release]s it when the step goes away. A strategy overrides whichever hook
 * names it uses.
 */
abstract class WidgetBinder<L, R>(
    val fromWidgetTypes: List<KClass<*>>,
    val toWidgetTypes: List<KClass<*>>,
) {
    constructor(lookingClass: Class<*>?, lookUpClass: Class<*>?) :
        this(listOfNotNull(lookingClass?.kotlin), listOfNotNull(lookUpClass?.kotlin))

    constructor(lookingClass: KClass<*>, lookUpClass: KClass<*>) : this(listOf(lookingClass), listOf(lookUpClass))

    /** The strategy's properties, as the widget that names it gives them. */
    val properties: MutableMap<String, PropertyValue> = LinkedHashMap()

    /** The strategy's properties, under the name some strategies read. */
    val parameters: Map<String, PropertyValue> get() = properties

    /** Takes the properties of the strategy [descriptor] names. */
    fun configure(descriptor: StrategyDescriptor) = apply { properties.putAll(descriptor.properties) }

    /** Whether [looking] and [lookUp] are of the types this strategy joins. */
    fun accepts(looking: Any, lookUp: Any): Boolean =
        fromWidgetTypes.all { it.isInstance(looking) } && toWidgetTypes.all { it.isInstance(lookUp) }

    /** Binds the pair: calls each binding hook. */
    @Suppress("UNCHECKED_CAST")
    fun bindFromEngine(looking: Any, lookUp: Any) {
        bind(looking as L, lookUp as R)
        bindWidgets(looking, lookUp)
        accept(looking, lookUp)
        subscribeToLookUp(looking, lookUp)
    }

    /** Ends what the binding started: calls each release hook. */
    fun release() {
        dispose()
        disposeSubscription()
        clearSubscriptions()
        releaseSubscriptions()
        unbind()
        reset()
    }

    open fun bind(lookingWidget: L, lookUpWidget: R) {}

    open fun bindWidgets(lookingWidget: L, lookUpWidget: R) {}

    open fun accept(lookingWidget: L, lookUpWidget: R) {}

    /** Called when the looking widget's value changes; a strategy that updates its look-up widgets then overrides it. */
    open fun notifyLookUpWidgets() {}

    /** The step's reference groups, by id, once they arrive. */
    open fun handleReferences(reference: Map<String, ReferenceGroup>) {}

    /** The same hook under the other names strategies use. */
    open fun onReferenceChanged(reference: Map<String, ReferenceGroup>) {}

    open fun applyReferences(reference: Map<String, ReferenceGroup>) {}

    /** Hands the step's references to each reference hook. */
    fun referencesFromEngine(reference: Map<String, ReferenceGroup>) {
        handleReferences(reference)
        onReferenceChanged(reference)
        applyReferences(reference)
    }

    open fun dispose() {}

    open fun disposeSubscription() {}

    open fun clearSubscriptions() {}

    open fun releaseSubscriptions() {}

    open fun unbind() {}

    open fun reset() {}

    /** The strategy's properties, under the name the look-up strategies read them by. */
    val params: Map<String, PropertyValue> get() = properties

    /** The strategy's properties, under the name the field strategies read them by. */
    val data: Map<String, PropertyValue> get() = properties

    /** Subscribes to the look-up widget's changes (the analytics strategies' hook). */
    open fun subscribeToLookUp(lookingWidget: L, lookUpWidget: R) {}
}
