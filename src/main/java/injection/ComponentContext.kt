package injection

import widget.ComponentModule
import widgets.api.ComponentKey

/**
 * What a feature's widget components are registered on: each component, under its key, holds the
 * keys of the components it depends on, its strategy modules and the key of its injector.
 */
class ComponentContext {
    val components = LinkedHashMap<ComponentKey, Component>()

    /** The component registered under [key], made on first use. */
    fun register(key: ComponentKey): Component = components.getOrPut(key) { Component(key) }

    class Component(val key: ComponentKey) {
        val dependencies = ArrayList<ComponentKey>()
        val modules = ArrayList<ComponentModule>()
        var injectorKey: String? = null

        fun addDependencies(vararg keys: ComponentKey) {
            dependencies.addAll(keys)
        }

        fun addModules(vararg modules: ComponentModule) {
            this.modules.addAll(modules)
        }
    }
}
