package analytics

/** Builds an [AnalyticsEvent]: its name (or action), category and properties. */
class AnalyticsEventBuilder {
    var name: String? = null
    var action: String?
        get() = name
        set(value) { name = value }
    var event: String?
        get() = name
        set(value) { name = value }
    private var category: AnalyticsCategory = AnalyticsCategory.DEFAULT
    private val properties = LinkedHashMap<String, String>()

    fun name(name: String): AnalyticsEventBuilder = apply { this.name = name }

    fun category(category: AnalyticsCategory): AnalyticsEventBuilder = apply { this.category = category }

    fun setProperties(properties: Map<String, String>): AnalyticsEventBuilder = apply {
        this.properties.clear()
        this.properties.putAll(properties)
    }

    fun addProperty(key: String, value: String): AnalyticsEventBuilder = apply { properties[key] = value }

    /** Adds every param in the map's own order; a null map adds nothing. */
    fun addParams(params: Map<String, String>?): AnalyticsEventBuilder = apply { params?.let { properties.putAll(it) } }

    /** [addParams], the params to be treated as [flags] say (the builder keeps no per-param flags). */
    fun addParams(params: Map<String, String>?, vararg flags: AnalyticsParamFlag): AnalyticsEventBuilder = addParams(params)

    var eventName: String?
        get() = name
        set(value) { name = value }

    /** The flags the event's parameters were set with (see [setParamsWithFlags]). */
    val paramFlags = LinkedHashSet<analyticsevents.AnalyticsParamFlag>()

    fun setParams(params: Map<String, String>) {
        setProperties(params)
    }

    /** Sets the event's parameters, and how the gateway treats them. */
    fun setParamsWithFlags(params: Map<String, String>, vararg flags: analyticsevents.AnalyticsParamFlag) {
        setProperties(params)
        paramFlags.addAll(flags)
    }

    fun setCategory(category: AnalyticsCategory) {
        this.category = category
    }

    fun addCategory(category: AnalyticsCategory): AnalyticsEventBuilder = category(category)

    fun build(): AnalyticsEvent =
        AnalyticsEvent(checkNotNull(name) { "An analytics event needs a name" }, category, properties)
}
