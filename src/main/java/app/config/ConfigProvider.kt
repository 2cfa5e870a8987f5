/*
 * Each get call runs buildComponent with the facts Int and 1 and returns the resulting
 * ComponentKey.
 */
package app.config

import widgets.api.ComponentKey
import component.buildComponent
import inject.Provider

object ConfigProvider : Provider<ComponentKey> {

    override fun get(): ComponentKey {
        return buildComponent {
            fact(Int)
            fact(1)
        }
    }
}
