/*
 * Supplies a ComponentKey on each get() call by building a new WorkflowFactory, with
 * InstanceHolder holding one shared instance.
 */
package brokerage

import inject.Provider
import widgets.api.ComponentKey
import app.factories.WorkflowFactory

class FeatureProviderFactory : Provider<ComponentKey> {

    override fun get(): ComponentKey {
        return WorkflowFactory().build()
    }

    object InstanceHolder {

        @JvmField
        val INSTANCE = FeatureProviderFactory()
    }
}
