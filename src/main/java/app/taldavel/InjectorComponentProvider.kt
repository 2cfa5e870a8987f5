/*
 * Each get applies ConfigBlock(15) to a new ComponentBuilder and returns what it builds.
 * InstanceHolder exposes one shared provider to Java as a static field.
 */
package app.taldavel

import config.ConfigBlock
import inject.Provider
import components.ComponentBuilder
import widgets.api.ComponentKey

internal class InjectorComponentProvider : Provider<ComponentKey> {

    override fun get(): ComponentKey {
        val block = ConfigBlock(15)
        return ComponentBuilder().apply {
            block(this)
        }.build()
    }

    object InstanceHolder {
        @JvmField
        val instance = InjectorComponentProvider()
    }
}
