/*
 * Builds a ComponentKey: a ConfigBlock bound to this provider fills a fresh ComponentBuilder,
 * which then creates the key.
 */
package app.di.provider

import componentconfig.ComponentBuilder
import widgets.api.ComponentKey
import componentconfig.ConfigProvider
import configblocks.ConfigBlock

class ConfigBuilderProvider : ConfigProvider {
    override fun build(): ComponentKey {
        val builder = ComponentBuilder()
        ConfigBlock(this, 16).invoke(builder)
        return builder.create()
    }
}
