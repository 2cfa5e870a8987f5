package widgets.api

/**
 * A feature's set of workflow widgets, as its component or widget configuration builds it and
 * hands it on (a feature API's router, reflector or widget processor). The feature names it by
 * [name].
 */
open class ComponentKey @JvmOverloads constructor(val name: String? = null)
