package locator

import modules.BaseModule

/**
 * The one store behind [ServiceLocator]: per feature API class, how to build its component and
 * the component once built. A lookup of a class that has no registration of its own is served by
 * a built component that implements it, then by building the registered components until one
 * does.
 */
internal object Registry {
    private val factories = LinkedHashMap<Class<*>, () -> Any>()
    private val built = LinkedHashMap<Class<*>, Any>()

    /** The keys whose components are being built now, outermost first (a build may look others up). */
    private val building = LinkedHashSet<Class<*>>()

    @Synchronized
    fun putModule(module: BaseModule<*>) {
        factories[module.apiClass] = { module.createComponent() }
        built.remove(module.apiClass)
    }

    @Synchronized
    fun <T : Any> putFactory(apiClass: Class<T>, factory: () -> T) {
        factories[apiClass] = factory
        built.remove(apiClass)
    }

    @Synchronized
    fun <T : Any> putInstance(apiClass: Class<T>, instance: T) {
        factories.remove(apiClass)
        built[apiClass] = instance
    }

    @Synchronized
    fun isRegistered(apiClass: Class<*>): Boolean =
        apiClass in factories || apiClass in built || built.values.any { apiClass.isInstance(it) }

    @Synchronized
    fun clear() {
        factories.clear()
        built.clear()
    }

    fun <T> get(apiClass: Class<T>): T =
        getOrNull(apiClass) ?: throw IllegalStateException(
            "No feature registered for ${apiClass.name}: register its module in the Application"
        )

    @Synchronized
    fun <T> getOrNull(apiClass: Class<T>): T? {
        built[apiClass]?.let { return cast(apiClass, it) }
        factories[apiClass]?.let { factory -> return cast(apiClass, build(apiClass, factory)) }
        built.values.firstOrNull { apiClass.isInstance(it) }?.let { return cast(apiClass, it) }
        // An inner API is served by the component of its outer API: build the others to find it.
        // A component being built is skipped: building it again from inside its own build would
        // recurse without end.
        for ((key, factory) in factories.entries.toList()) {
            if (key in built || key in building) continue
            val component = try {
                build(key, factory)
            } catch (e: VirtualMachineError) {
                throw e
            } catch (e: Throwable) {
                continue
            }
            if (apiClass.isInstance(component)) return cast(apiClass, component)
        }
        // A build above may have built the serving component in passing, under a key already skipped.
        built.values.firstOrNull { apiClass.isInstance(it) }?.let { return cast(apiClass, it) }
        return null
    }

    /** Builds and keeps the component of [key]; a build that needs its own component fails. */
    private fun build(key: Class<*>, factory: () -> Any): Any {
        check(building.add(key)) {
            "Cyclic lookup: building ${key.name} needs it again (${building.joinToString(" -> ") { it.name }})"
        }
        try {
            return factory().also { built[key] = it }
        } finally {
            building.remove(key)
        }
    }

    /** The component of [apiClass] seen as its inner API. */
    fun <A, I> getInner(apiClass: Class<A>, innerApiClass: Class<I>): I {
        val api: Any? = getOrNull(apiClass)
        if (api != null && innerApiClass.isInstance(api)) return cast(innerApiClass, api)
        return get(innerApiClass)
    }

    @Synchronized
    fun release(apiClass: Class<*>) {
        val component = built.remove(apiClass) ?: return
        // The same component may also serve other keys; a registered instance has no factory and stays.
        built.entries.removeAll { it.value === component && it.key in factories }
        if (apiClass !in factories) {
            built[apiClass] = component
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(apiClass: Class<T>, value: Any): T {
        if (!apiClass.isInstance(value)) {
            throw ClassCastException("${value.javaClass.name} registered for ${apiClass.name} does not implement it")
        }
        return value as T
    }
}
