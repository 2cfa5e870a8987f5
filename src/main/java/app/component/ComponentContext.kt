package app.component

import widget.ComponentModule
import widgets.api.ComponentKey

/**
 * The container that a feature's injectors are registered on: each injector, under its id, holds
 * the reflector it resolves through, its strategy modules and the component keys it serves.
 */
class ComponentContext {
    val injectors = LinkedHashMap<String, Injector>()

    /** The injector registered under [id], made on first use. */
    fun injector(id: String): Injector = injectors.getOrPut(id) { Injector(id) }

    class Injector(val id: String) {
        var reflector: ComponentKey? = null
        val modules = ArrayList<ComponentModule>()
        val keys = ArrayList<ComponentKey>()

        fun modules(vararg modules: ComponentModule) {
            this.modules.addAll(modules)
        }

        fun keys(vararg keys: ComponentKey) {
            this.keys.addAll(keys)
        }
    }
}
