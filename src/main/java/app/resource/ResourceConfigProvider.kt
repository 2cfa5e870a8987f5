/*
 * Produces a ComponentKey on each build call by filling a new ComponentBuilder with the function
 * returned by g(this, 6), then building it.
 */
package app.resource

import resources.ResourceManager
import Ci2.g
import widgetconfig.ComponentBuilder
import widgets.api.ComponentKey
import config.ConfigProvider

/**
 * Реализация [ConfigProvider], собирающая конфигурацию через [ComponentBuilder].
 */
class ResourceConfigProvider(val resourceManager: ResourceManager) : ConfigProvider {

    override fun build(): ComponentKey {
        val gVar = g(this, 6)
        val componentBuilder = ComponentBuilder()
        gVar.invoke(componentBuilder)
        return componentBuilder.build()
    }
}
