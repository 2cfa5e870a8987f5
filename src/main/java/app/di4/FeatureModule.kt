/*
 * Builds the component key by running ReflectorConfigBlock case 0 on a new builder and then
 * building it.
 */
package app.di4

import reflector.ComponentBuilder
import widgets.api.ComponentKey
import reflector.ConfigProvider

class FeatureModule : ConfigProvider {
    override fun buildReflector(): ComponentKey {
        val builder = ComponentBuilder()
        ReflectorConfigBlock(this, 0).invoke(builder)
        return builder.build()
    }

}
