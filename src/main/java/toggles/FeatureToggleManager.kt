package toggles

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Hands out a feature's toggle interface by its class. A feature may register its own
 * implementation; for any other interface the manager answers each boolean method from the
 * shipped settings ([ToggleSettings]) under `InterfaceName.method`, then `method`, off where
 * neither is set.
 */
open class FeatureToggleManager {
    private val toggles = HashMap<Class<*>, Any>()

    fun <T : Any> register(toggleClass: Class<T>, toggle: T) {
        synchronized(toggles) { toggles[toggleClass] = toggle }
    }

    open fun <T> getFeature(toggleClass: Class<T>): T {
        synchronized(toggles) {
            @Suppress("UNCHECKED_CAST")
            return toggles.getOrPut(toggleClass) { settingsBacked(toggleClass) } as T
        }
    }

    fun <T> getToggle(toggleClass: Class<T>): T = getFeature(toggleClass)

    fun <T> getFeatureToggle(toggleClass: Class<T>): T = getFeature(toggleClass)

    fun <T> getApi(toggleClass: Class<T>): T = getFeature(toggleClass)

    fun <T> get(toggleClass: Class<T>): T = getFeature(toggleClass)

    private fun settingsBacked(toggleClass: Class<*>): Any {
        require(toggleClass.isInterface) { "No feature toggle registered for ${toggleClass.name}" }
        val handler = InvocationHandler { proxy, method, args ->
            when (method.name) {
                "toString" -> "${toggleClass.simpleName}(settings)"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE, java.lang.Boolean::class.java ->
                        ToggleSettings.value("${toggleClass.simpleName}.${method.name}")?.toBooleanStrictOrNull()
                            ?: ToggleSettings.isEnabled(method.name, false)
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    else -> null
                }
            }
        }
        return Proxy.newProxyInstance(toggleClass.classLoader, arrayOf(toggleClass), handler)
    }

    companion object {
        /** The app's manager. */
        @JvmField
        val DEFAULT = FeatureToggleManager()
    }
}
