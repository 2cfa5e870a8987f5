package workflow.core

import widgets.api.ComponentKey
import workflow.modules.ComponentModule

/** What a widgets' component is built from: the features' widget keys and modules bound into it. */
class ComponentContext {
    val keys = ArrayList<ComponentKey>()
    val modules = ArrayList<ComponentModule>()

    fun bindKeys(keys: Array<ComponentKey>): ComponentContext = apply { this.keys.addAll(keys) }

    fun withModules(modules: Array<ComponentModule>): ComponentContext = apply { this.modules.addAll(modules) }

    /** [bindKeys] under the name some widgets' components use. */
    fun widgets(keys: Array<ComponentKey>): ComponentContext = bindKeys(keys)

    /** [withModules] under the name some widgets' components use. */
    fun modules(modules: Array<ComponentModule>): ComponentContext = withModules(modules)
}
