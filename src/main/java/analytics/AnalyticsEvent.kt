package analytics

/**
 * One analytics event: its name, category and parameters. A parameter added with `sensitive`
 * set is kept but marked, so a sender that leaves out personal data can drop it.
 */
class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val category: AnalyticsCategory = AnalyticsCategory.DEFAULT,
    params: Map<String, String> = emptyMap(),
) {
    /** An event filed under the first of [categories] (the default category when none is given). */
    constructor(name: String, categories: List<AnalyticsCategory>) :
        this(name, categories.firstOrNull() ?: AnalyticsCategory.DEFAULT)

    private val parameters = LinkedHashMap<String, String>(params)
    private val sensitiveKeys = LinkedHashSet<String>()

    val params: Map<String, String> get() = parameters

    val sensitiveParams: Set<String> get() = sensitiveKeys

    @JvmOverloads
    fun addParameter(key: String, value: String?, sensitive: Boolean = false): AnalyticsEvent {
        parameters[key] = value.orEmpty()
        if (sensitive) sensitiveKeys += key else sensitiveKeys -= key
        return this
    }

    /** The name some callers use for [addParameter]. */
    @JvmOverloads
    fun addProperty(key: String, value: String?, sensitive: Boolean = false): AnalyticsEvent =
        addParameter(key, value, sensitive)

    private val flags = LinkedHashMap<String, Set<AnalyticsParamFlag>>()

    /** The flags each parameter was added with. */
    val paramFlags: Map<String, Set<AnalyticsParamFlag>> get() = flags

    /** Adds a parameter marked with [paramFlags] (DEFAULT when none are given). */
    fun addParam(key: String, value: String?, vararg paramFlags: AnalyticsParamFlag): AnalyticsEvent {
        addParameter(key, value)
        flags[key] = if (paramFlags.isEmpty()) setOf(AnalyticsParamFlag.DEFAULT) else paramFlags.toSet()
        return this
    }

    /** [addParam] with the sensitive mark of [addParameter]. */
    fun addParam(key: String, value: String?, sensitive: Boolean): AnalyticsEvent = addParameter(key, value, sensitive)

    /** The name some callers use for [addParam]. */
    fun addParamWithFlags(key: String, value: String?, vararg paramFlags: AnalyticsParamFlag): AnalyticsEvent =
        addParam(key, value, *paramFlags)

    /** Adds each of [properties] as a parameter. */
    fun addProperties(properties: Map<String, String>): AnalyticsEvent {
        properties.forEach { (key, value) -> addParameter(key, value) }
        return this
    }

    override fun toString(): String = "AnalyticsEvent($name, $category, $parameters)"

    /** Adds each of [properties] as a parameter. */
    fun setProperties(properties: Map<String, String>): AnalyticsEvent = apply {
        properties.forEach { (key, value) -> addParameter(key, value) }
    }
}
