package reflector

/** Stand-in for the SCR widget reflector's registration scope, of a feature the first commit doesn't hold. */
class ReflectorScope {
    val componentParsers: MutableMap<String, Any> = LinkedHashMap()
    val viewFactories: MutableMap<Class<*>, Any> = LinkedHashMap()
    val viewBinders: MutableMap<Class<*>, Any> = LinkedHashMap()
}

/** Stand-in for the SCR reflector's context. */
class ReflectorContext
