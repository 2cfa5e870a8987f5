/*
 * Provider that builds a new ComponentKey on each get call by running a ComponentDslLambda created
 * with 4 against a new ComponentBuilder.
 */
package app.flows

import componentdsl.ComponentDslLambda
import components.ComponentBuilder
import widgets.api.ComponentKey
import inject.Provider

class DslBlockProvider : Provider<ComponentKey> {

    override fun get(): ComponentKey {
        val block = ComponentDslLambda(4)
        val componentBuilder = ComponentBuilder()
        block.invoke(componentBuilder)
        return componentBuilder.build()
    }

    object Holder {
        /**
         * One shared provider, although each get call on it still builds a separate key.
         */
        @JvmField
        val instance: DslBlockProvider = DslBlockProvider()
    }
}
