package modules

/** A module for a feature's inner API (the one only its own screens use); built like [BaseModule]. */
abstract class BaseInnerModule<T> @JvmOverloads constructor(parent: Any? = null) : BaseModule<T>(parent)
