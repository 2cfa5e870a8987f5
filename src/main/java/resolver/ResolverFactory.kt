package resolver

/**
 * The registry of what the workflow widgets resolve their icons, data and texts with: a workflow screen
 * registers its feature's configuration and providers before it sets its workflow up, and the
 * widgets look them up by type. [reset] (or [clear]) forgets them when the screen leaves.
 */
object ResolverFactory {

    private val components = ArrayList<Any>()
    private var dataProvider: Any? = null

    @JvmStatic
    fun getInstance(): ResolverFactory = this

    /** Registers the components (a configuration, providers, APIs); a later one of a type wins. */
    @JvmStatic
    fun register(vararg items: Any?) {
        items.filterNotNull().forEach { item ->
            components.removeAll { it === item }
            components.add(item)
        }
    }

    @JvmStatic
    fun install(vararg items: Any?) = register(*items)

    @JvmStatic
    fun configure(vararg items: Any?) = register(*items)

    @JvmStatic
    fun setup(vararg items: Any?) = register(*items)

    /** [setup] with the widgets' feature locator. */
    @JvmStatic
    fun setup(featureLocator: Any?) = register(featureLocator)

    @JvmStatic
    fun initialize(vararg items: Any?) = register(*items)

    @JvmStatic
    fun setResolver(vararg items: Any?) = register(*items)

    @JvmStatic
    fun setResolvers(vararg items: Any?) = register(*items)

    /** Sets the provider of the widgets' data. */
    @JvmStatic
    fun setDataProvider(provider: Any?) {
        dataProvider = provider
    }

    /** The provider of the widgets' data, as the type the caller expects. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getDataProvider(@Suppress("UNUSED_PARAMETER") context: Any?): T = dataProvider as T

    /** The last registered component of [type], or null. */
    @JvmStatic
    fun <T> find(type: Class<T>): T? = components.lastOrNull { type.isInstance(it) }?.let(type::cast)

    @JvmStatic
    fun reset() {
        components.clear()
        dataProvider = null
    }

    @JvmStatic
    fun clear() = reset()
}
